/*
 * Shows one tweet topic with its poster, name, HTML text and popularity, plus the first page of
 * tweets filed under it. onCreate fills the route field, sets up the list, then starts two
 * independent requests. Each request stores its result in a field and then renders it, and either
 * one may finish first. The join button opens the tweet editor with the loaded topic's uuid.
 */
package com.elrania.mshk.tweet

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Html
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.elrania.common.result.Pager
import com.elrania.common.tweet.dto.TweetDTO
import com.elrania.common.tweet.dto.TweetTopicDTO
import com.elrania.mshk.base.BaseActivity
import com.elrania.mshk.network.INetworkListener
import com.elrania.mshk.util.GlideUtil
import com.renravan.main.R

@Route(path = "/pages/rest/tweet/Topic")
class TweetTopicDetailActivity : BaseActivity() {

    @JvmField
    var tweetTopicUuid: String? = null

    var tweetTopicDTO: TweetTopicDTO? = null

    var tweetPager: Pager<TweetDTO>? = null

    var tweetAdapter: TweetAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_tweet_topic_detail)

        // Must run before the uuid check below. Without it, tweetTopicUuid stays null, the detail
        // request is skipped and the list is requested with no topic filter.
        ARouter.getInstance().inject(this)

        findViewById<RecyclerView>(R.id.tweet_recycler_view).layoutManager = LinearLayoutManager(this)

        tweetAdapter = TweetAdapter(this)
        findViewById<RecyclerView>(R.id.tweet_recycler_view).adapter = tweetAdapter

        if (tweetTopicUuid != null) {
            // Both requests call hideLoading on success and on error, whichever finishes first. An
            // error leaves the matching views unfilled.
            TweetService.httpTopicDetail(
                tweetTopicUuid!!,
                object : INetworkListener<TweetTopicDTO> {
                    override fun onSuccess(data: TweetTopicDTO) {
                        hideLoading()
                        tweetTopicDTO = data
                        showTopicDetail()
                    }

                    override fun onError(error: String) {
                        hideLoading()
                    }
                }
            )
        }

        // This runs even when tweetTopicUuid is null and passes null as the topic argument. It
        // asks for page 1 with size 5, and this screen never loads later pages.
        TweetService.httpList(
            1, 5, null, null, null, null, tweetTopicUuid, null,
            object : INetworkListener<Pager<TweetDTO>> {
                override fun onSuccess(data: Pager<TweetDTO>) {
                    hideLoading()
                    tweetPager = data
                    showTweetList()
                }

                override fun onError(error: String) {
                    hideLoading()
                }
            }
        )

        // Until the detail request succeeds, tweetTopicDTO is null, so the editor receives a null
        // tweetTopicUuid extra.
        findViewById<TextView>(R.id.tv_join).setOnClickListener {
            ARouter.getInstance().build("/pages/rest/tweet/EditTweet")
                .withString("tweetTopicUuid", tweetTopicDTO?.tweetTopic?.uuid)
                .navigation()
        }
    }

    private fun showTweetList() {
        // A null pager or a pager with null data leaves the adapter's current list unchanged.
        tweetPager?.apply {
            data?.let {
                tweetAdapter?.submitList(it)
            }
        }
    }

    private fun showTopicDetail() {
        GlideUtil
            .with(this)
            ?.asBitmap()
            ?.load(tweetTopicDTO?.tweetTopic?.posterUrl)
            ?.into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    // The view is null-checked before posting, and the bitmap is set from the
                    // view's message queue. It is looked up again inside the post.
                    findViewById<ImageView>(R.id.iv_cover)?.post {
                        findViewById<ImageView>(R.id.iv_cover).setImageBitmap(resource)
                    }
                }

                // Left empty, so the cover keeps its last bitmap when Glide clears the target.
                override fun onLoadCleared(placeholder: Drawable?) {
                }
            })
        // Kotlin string templates print a null as "null", so a missing topic shows "# null".
        findViewById<TextView>(R.id.tv_topic_name).text = "# ${tweetTopicDTO?.tweetTopic?.name}"
        // The topic text is parsed as HTML, so its tags become styled spans. Legacy mode separates
        // block elements with blank lines.
        findViewById<TextView>(R.id.tv_topic_text).text =
            Html.fromHtml(tweetTopicDTO?.tweetTopic?.text, Html.FROM_HTML_MODE_LEGACY);
        // externalViewNum is printed unformatted before the suffix. For example, 12 becomes
        // "12热度", and null becomes "null热度".
        findViewById<TextView>(R.id.tv_topic_summary).text = "${tweetTopicDTO?.externalViewNum}热度"
    }
}
