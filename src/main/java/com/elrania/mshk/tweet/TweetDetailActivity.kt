/*
 * Shows one tweet in detail, opened through an ARouter route that carries the tweet's uuid, with
 * its author, text, pictures, tags, topic, counts and a first page of comments. onCreate injects
 * the route extras, sets up the comment list with a reply dialog for each item, then calls
 * refresh. refresh sends two independent requests, one for the tweet detail and one for a comment
 * page. Each success stores its result in a field and calls updateView, which redraws the screen
 * from both fields, so the answers may arrive in either order. Posting a top-level comment calls
 * refresh again, and tapping an @-mention in the text checks an unlock prerequisite before opening
 * a user page.
 */
package com.elrania.mshk.tweet

import android.graphics.Color
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.elrania.common.result.Pager
import com.elrania.common.result.SortDirection
import com.elrania.common.tweet.dto.TweetCommentDTO
import com.elrania.common.tweet.dto.TweetDTO
import com.elrania.common.unlock.UnlockCommentUserBillPrerequisite
import com.elrania.common.user.User
import com.elrania.common.user.enums.Gender
import com.elrania.common.user.enums.UserDetailExposure
import com.elrania.common.tweet.dto.TweetReplyDTO
import com.elrania.mshk.base.BaseActivity
import com.elrania.mshk.network.INetworkListener
import com.elrania.mshk.page.PageHelp
import com.elrania.mshk.tweet.adapter.TweetCommentAdapter
import com.elrania.mshk.tweet.atuser.AtUserHelper
import com.elrania.mshk.tweet.ui.FlowLayout
import com.elrania.mshk.user.UserClient
import com.elrania.mshk.user.detail.unlock.UnlockCommentUserBillClient
import com.elrania.mshk.universal.Sun
import com.elrania.mshk.util.DateUtil
import com.elrania.mshk.util.ImageUtil
import com.elrania.mshk.util.LogUtil
import com.elrania.mshk.util.toBitmap
import com.elrania.mshk.wxapi.OpenWXClient
import com.renravan.main.R
import com.lzy.ninegrid.NineGridView
import com.makeramen.roundedimageview.RoundedImageView

@Route(path = "/pages/rest/tweet/Detail")
class TweetDetailActivity : BaseActivity() {

    @JvmField
    var tweetUuid: String = ""

    /**
     * Null until the detail request succeeds; updateView reads it only through safe calls, so it
     * can draw before this arrives.
     */
    var tweetDTO: TweetDTO? = null

    /**
     * Null until the comment-list request succeeds; only its data list is used, in updateView.
     */
    var tweetCommentPager: Pager<TweetCommentDTO>? = null

    /**
     * Assigned in onCreate before refresh runs, so the network callbacks that reach updateView
     * always find it set.
     */
    lateinit var tweetCommentAdapter: TweetCommentAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_tweet_detail)
        // Must run before refresh, because refresh sends tweetUuid in both requests.
        ARouter.getInstance().inject(this)

        findViewById<RecyclerView>(R.id.tweet_comment_recycler_view).layoutManager =
            LinearLayoutManager(this)

        // Tapping a comment opens the compose dialog; the submitted text is sent as a reply to
        // that comment's uuid, with an empty string as the second argument.
        tweetCommentAdapter = TweetCommentAdapter(object : TweetCommentAdapter.ItemClickListener {
            override fun onItemClick(tweetCommentDTO: TweetCommentDTO) {
                val fragment = TweetCommentCreateFragment()
                fragment.setOnCommentSubmitListener(object :
                    TweetCommentCreateFragment.OnCommentSubmitListener {
                    override fun onCommentSubmitted(comment: String) {
                        // 对评论进行回复
                        TweetService.httpReplyCreate(tweetCommentDTO.tweetComment.uuid, "", comment, object : INetworkListener<TweetReplyDTO> {
                            override fun onSuccess(data: TweetReplyDTO) {
                                hideLoadingDialog()
                                // 评论成功，刷新列表
                                tweetCommentAdapter.notifyDataSetChanged()
                            }

                            override fun onError(error: String) {
                                hideLoadingDialog()
                            }

                        })
                    }
                })
                fragment.show(supportFragmentManager, fragment.tag)
            }

        })
        findViewById<RecyclerView>(R.id.tweet_comment_recycler_view).adapter =
            tweetCommentAdapter

        refresh()
    }

    fun refresh() {
        LogUtil.printJson("222, uuid=$tweetUuid")
        // Neither request waits for the other, so updateView may run first with only the tweet or
        // only the comments set.
        TweetService.httpDetail(tweetUuid, object : INetworkListener<TweetDTO> {
            override fun onSuccess(result: TweetDTO) {
                hideLoadingDialog()
                tweetDTO = result
                updateView()
            }

            override fun onError(error: String) {
                hideLoadingDialog()
            }

        })
        // Asks for a first page (arguments 1 and 5) in descending order; tweetUuid is the only
        // filter given, and the others are null or false.
        TweetService.httpCommentList(
            1, 5, SortDirection.DESC, null, null, null, null,
            null, null, false, null, tweetUuid, object : INetworkListener<Pager<TweetCommentDTO>> {
                override fun onSuccess(result: Pager<TweetCommentDTO>) {
                    hideLoading()
                    tweetCommentPager = result
                    updateView()
                }

                override fun onError(error: String) {
                    hideLoading()
                }

            })
    }

    /**
     * Redraws everything from tweetDTO and tweetCommentPager and runs after each response, so it
     * runs twice per refresh; each run replaces the earlier click listeners rather than adding to
     * them.
     */
    private fun updateView() {
        kotlin.run {
            Glide.with(this)
                .load(tweetDTO?.user?.avatarUrl)
                .into(findViewById<RoundedImageView>(R.id.iv_avatar))

            // Any gender other than MALE, null included, gets the female icon.
            findViewById<RoundedImageView>(R.id.iv_gender)
                .setImageResource(
                    if (tweetDTO?.user?.gender == Gender.MALE) R.drawable.icon_male
                    else R.drawable.icon_female
                )

            findViewById<TextView>(R.id.tv_nickname).text =
                tweetDTO?.user?.nickname

            // Missing text becomes an empty string, so handleAtUser always gets a non-null string.
            val content = tweetDTO?.tweet?.text ?: ""
            handleAtUser(content, findViewById<TextView>(R.id.tv_content))


            if (tweetDTO?.sameCity == true) {
                findViewById<TextView>(R.id.tv_same_city).visibility =
                    View.VISIBLE
            } else {
                findViewById<TextView>(R.id.tv_same_city).visibility =
                    View.GONE
            }

            ImageUtil.showNineGrid(
                this,
                findViewById<NineGridView>(R.id.nineGrid),
                tweetDTO?.tweet?.pictureUrls
            )

            // Tags are drawn only when a profile is present; otherwise the container is left
            // untouched.
            tweetDTO?.userProfile?.let {
                TweetController.displayUserTags(
                    this,
                    findViewById<FlowLayout>(R.id.tag_container),
                    it
                )
            }

            // The list is sent only once the pager and its data exist; the author's uuid is set
            // first so the adapter has it when binding the new items.
            tweetCommentPager?.run {
                val data = data
                if (data != null) {
                    val uuid = tweetDTO?.user?.uuid ?: ""
                    tweetCommentAdapter.tweetUserUuid = uuid
                    tweetCommentAdapter.submitList(data)
                }
            }

            // Only the first topic is shown; getOrNull keeps an empty or null list from throwing.
            findViewById<TextView>(R.id.tv_topic).text =
                "# ${tweetDTO?.topicList?.getOrNull(0)?.name}"

            findViewById<TextView>(R.id.tv_topic).setOnClickListener {
                // The topic uuid passed here may be null when the tweet has no topics.
                ARouter.getInstance().build("/pages/rest/tweet/Topic")
                    .withString("tweetTopicUuid", tweetDTO?.topicList?.getOrNull(0)?.tweetTopicUuid)
                    .navigation()
            }

            findViewById<TextView>(R.id.tv_date).text =
                tweetDTO?.tweet?.createTime?.run {
                    DateUtil.formatDate(this)
                }

            findViewById<LinearLayout>(R.id.iv_more).setOnClickListener {
                // Uses the author's uuid, or an empty string before the detail has loaded.
                TweetController.clickTaboo(this, tweetDTO?.tweet?.userUuid ?: "")
            }

            // The count is shown only when it is above zero; for example, 3 shows "3", while 0 or
            // null shows the word label.
            findViewById<TextView>(R.id.tv_comment).text =
                if ((tweetDTO?.tweet?.commentNum ?: 0) > 0) "${tweetDTO?.tweet?.commentNum}"
                else "评论"
            findViewById<TextView>(R.id.tv_input).setOnClickListener {
                handleCommentClick()
            }
            findViewById<TextView>(R.id.tv_comment).setOnClickListener {
                handleCommentClick()
            }

            findViewById<TextView>(R.id.tv_zan).text =
                if ((tweetDTO?.tweet?.agreeNum ?: 0) > 0) "${tweetDTO?.tweet?.agreeNum}"
                else "点赞"
            // The selected state reflects the tweet's agree flag, and is false when it is unknown.
            findViewById<TextView>(R.id.tv_zan).isSelected = tweetDTO?.agree ?: false
            findViewById<TextView>(R.id.tv_zan).setOnClickListener {
                TweetController.handleAgree(
                    findViewById<TextView>(R.id.tv_zan),
                    tweetDTO
                )
            }

            findViewById<TextView>(R.id.tv_share).setOnClickListener {
                try {
                    // Renders the ll_share layout into a bitmap; an IllegalStateException from
                    // this step or from the share is caught and printed.
                    val bitmap = findViewById<LinearLayout>(R.id.ll_share).toBitmap()
                    val title =
                        tweetDTO?.user?.nickname + " 发布了一条动态，去看看ta说了啥"
                    OpenWXClient.shareImageToWx(title, bitmap, PageHelp.PAGE_INDEX.pagePath)
                } catch (e: IllegalStateException) {
                    e.printStackTrace()
                }
            }
        }

    }

    /**
     * Colours the @-mentions and makes each one call gotoUserDetailPage with its uuid.
     */
    private fun handleAtUser(content: String, textView: TextView) {

        val ss = AtUserHelper.parseAtUserLink(content, Color.parseColor("#FF6D6D")) {
            gotoUserDetailPage(it)
        }
        textView.text = ss
        // The links respond to taps only once LinkMovementMethod is set, and it is set only when
        // the raw text contains "<span".
        if (content.contains("<span")) {
            // 设置可点击链接
            textView.movementMethod = LinkMovementMethod.getInstance()

        }
    }

    /**
     * Opens the compose dialog for a top-level comment on this tweet, sent with an empty uuid if
     * the detail has not loaded.
     */
    private fun handleCommentClick() {
        val fragment = TweetCommentCreateFragment()
        fragment.setOnCommentSubmitListener(object :
            TweetCommentCreateFragment.OnCommentSubmitListener {
            override fun onCommentSubmitted(comment: String) {
                TweetService.httpCommentCreate(
                    comment,
                    tweetDTO?.tweet?.uuid ?: "",
                    object : INetworkListener<TweetCommentDTO> {
                        override fun onSuccess(data: TweetCommentDTO) {
                            hideLoadingDialog()
                            // 评论成功，刷新列表
                            refresh()
                        }

                        override fun onError(error: String) {
                            hideLoadingDialog()
                        }

                    })
            }
        })
        fragment.show(supportFragmentManager, fragment.tag)
    }

    /**
     * Looks up the user first; only if that succeeds does it check the unlock prerequisite,
     * passing the uuid for both arguments.
     */
    private fun gotoUserDetailPage(uuid: String) {
        UserClient.userBrowse(uuid, "", "", object : INetworkListener<User> {
            override fun onSuccess(data: User) {
                UnlockCommentUserBillClient.unlockCommentUserBillPrerequisite(
                    uuid,
                    uuid,
                    object : INetworkListener<UnlockCommentUserBillPrerequisite> {
                        override fun onSuccess(data: UnlockCommentUserBillPrerequisite) {
                            // When unlocked, opens the full user page with GUEST_COMMENT exposure;
                            // otherwise opens the simple info page.
                            if (data.isUnlock) {
                                Sun.goUserDetail(uuid, UserDetailExposure.GUEST_COMMENT)
                            } else {
                                ARouter.getInstance()
                                    .build("/pages/rest/user/SimpleInfo")
                                    .withString("uuid", uuid)
                                    .navigation()
                            }
                        }

                        // A failed prerequisite check is ignored, so the tap does nothing.
                        override fun onError(error: String) {

                        }

                    })

            }

            override fun onError(error: String) {
                Log.d("TweetAdapter", "获取用户信息失败: $error")
            }
        })
    }
}
