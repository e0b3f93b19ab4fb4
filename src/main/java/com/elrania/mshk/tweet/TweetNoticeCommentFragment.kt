/*
 * Loads one page of tweet comment records and shows them in a vertical RecyclerView. onViewCreated
 * sets the layout manager and adapter first, then starts the TweetService request; on success the
 * result is stored in tweetCommentPager and updateComments hands its data to the adapter. The
 * adapter must exist before the request starts, because the success callback uses it.
 */
package com.elrania.mshk.tweet

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.elrania.common.result.Pager
import com.elrania.common.result.SortDirection
import com.elrania.common.tweet.dto.TweetCommentDTO
import com.elrania.mshk.main.TweetNoticeCommentAdapter
import com.elrania.mshk.main.pages.BaseMainFragment
import com.elrania.mshk.network.INetworkListener
import com.renravan.main.R
import kotlinx.android.synthetic.main.fragment_tweet_notice_comment.view.*

class TweetNoticeCommentFragment : BaseMainFragment() {
    // Assigned in onViewCreated before the request is sent, so updateComments can rely on it being
    // set.
    private lateinit var tweetNoticeCommentAdapter: TweetNoticeCommentAdapter
    // Stays null until the first successful response, and updateComments does nothing while it is
    // null.
    var tweetCommentPager: Pager<TweetCommentDTO>? = null
    override fun getLayoutId(): Int {
        return R.layout.fragment_tweet_notice_comment
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().recycler_view.layoutManager = LinearLayoutManager(context)
        tweetNoticeCommentAdapter = TweetNoticeCommentAdapter(object : TweetNoticeCommentAdapter.ItemClickListener{
            override fun onItemClick(tweetCommentDTO: TweetCommentDTO) {

            }
        })
        requireView().recycler_view.adapter = tweetNoticeCommentAdapter

        // Called with the arguments 1 and 10 and a descending sort, once per view creation.
        TweetService.httpCommentRecordList(1,10, SortDirection.DESC,null,object :
            INetworkListener<Pager<TweetCommentDTO>> {
            override fun onSuccess(data:  Pager<TweetCommentDTO>) {
                tweetCommentPager = data
                updateComments()
            }

            override fun onError(error: String) {

            }
        })
    }

    private fun updateComments(){
        // If the pager or its data is null, the adapter is left untouched and the list keeps its
        // previous contents.
        tweetCommentPager?.let { pager ->
            pager.data?.let {
                tweetNoticeCommentAdapter.submitList(it)
            }
        }
    }

}
