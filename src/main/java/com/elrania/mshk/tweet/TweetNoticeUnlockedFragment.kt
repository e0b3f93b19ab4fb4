/*
 * Loads page 1 of unlock comment user bills through UnlockCommentUserBillClient once the view
 * exists, and hands that page's items to TweetNoticeUnlockedAdapter. There is no refresh or
 * paging, item taps do nothing, and a failed request leaves the list unchanged.
 */
package com.elrania.mshk.tweet

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elrania.common.result.Pager
import com.elrania.common.tweet.dto.TweetAgreeDTO
import com.elrania.common.unlock.UnlockCommentUserBillDTO
import com.elrania.mshk.main.TweetNoticeUnlockedAdapter
import com.elrania.mshk.main.pages.BaseMainFragment
import com.elrania.mshk.network.INetworkListener
import com.elrania.mshk.user.detail.unlock.UnlockCommentUserBillClient
import com.renravan.main.R

class TweetNoticeUnlockedFragment: BaseMainFragment() {

    private lateinit var adapter: TweetNoticeUnlockedAdapter
    /**
     * Holds the last successful response and stays null until one arrives.
     */
    var pager: Pager<UnlockCommentUserBillDTO>? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_tweet_notice_unlocked
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<RecyclerView>(R.id.recycler_view).layoutManager = LinearLayoutManager(context)
        adapter = TweetNoticeUnlockedAdapter(object : TweetNoticeUnlockedAdapter.ItemClickListener {
            override fun onItemClick(tweetAgreeDTO: TweetAgreeDTO) {
                // do nothing
            }

        })
        requireView().findViewById<RecyclerView>(R.id.recycler_view).adapter = adapter

        // Requests only page 1; no later page is ever fetched.
        UnlockCommentUserBillClient.unlockCommentUserBillList(
            1,
            object : INetworkListener<Pager<UnlockCommentUserBillDTO>> {
                override fun onSuccess(data: Pager<UnlockCommentUserBillDTO>) {
                    pager = data
                    updateUnlockedView()
                }

                override fun onError(error: String) {

                }

            }
        )
    }

    private fun updateUnlockedView() {
        // Submits only when a response exists and carries data; otherwise the adapter keeps
        // whatever it already shows.
        if (pager != null && (pager!!.data != null)) {
            adapter.submitList(pager!!.data)
        }
    }
}
