/*
 * Lists notices of type COMMENT page by page through TweetService, with pull-down to reload and
 * pull-up to append, and opens the tweet detail route for a tapped notice. The first request runs
 * from onCreate with the loading dialog. Later ones come from the refresh layout's listener
 * through refresh or loadMore, which adjust mPage before calling getNoticeList. Every successful
 * response becomes mData, and updateComments adds its items to mItemList, which only refresh
 * empties.
 */
package com.elrania.mshk.tweet

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.elrania.common.result.Pager
import com.elrania.common.tweet.dto.TweetNoticeDTO
import com.elrania.common.tweet.enums.TweetNoticeType
import com.elrania.mshk.base.BaseActivity
import com.elrania.mshk.base.view.OptPullRefreshLayout
import com.elrania.mshk.base.view.PlaceHolderHeader
import com.elrania.mshk.network.INetworkListener
import com.elrania.mshk.tweet.adapter.ITweetItemClickListener
import com.elrania.mshk.tweet.adapter.TweetNoticeCommentAdapter
import com.elrania.mshk.util.LogUtil
import com.renravan.main.R
import com.yan.pullrefreshlayout.PullRefreshLayout

@Route(path = "/pages/rest/tweet/ReceivedComments")
class TweetNoticeReceivedCommentsActivity : BaseActivity() {

    /**
     * Accumulates the items of every page fetched since the last pull-down; this same list is
     * handed to the adapter.
     */
    private val mItemList: MutableList<TweetNoticeDTO> = ArrayList()
    private lateinit var tweetNoticeCommentAdapter: TweetNoticeCommentAdapter
    /**
     * The page to request next, starting at 1; loadMore increments it, refresh resets it and a
     * failed request undoes the increment.
     */
    private var mPage: Int = 1
    /**
     * Holds the most recent response. Its hasMore() gates loadMore, including before any response
     * has arrived, when this initial value is used.
     */
    private var mData: Pager<TweetNoticeDTO> = Pager(10, 10, 10, null)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_tweet_received_comments)

        findViewById<RecyclerView>(R.id.recycler_view).layoutManager =
            LinearLayoutManager(this)
        tweetNoticeCommentAdapter = TweetNoticeCommentAdapter(object : ITweetItemClickListener {
            override fun onItemClick(tweetUuid: String) {
                // Navigates to the detail route, passing the tapped notice's tweetUuid as an
                // extra.
                ARouter.getInstance().build("/pages/rest/tweet/Detail")
                    .withString("tweetUuid", tweetUuid)
                    .navigation()
            }

        })
        findViewById<RecyclerView>(R.id.recycler_view).adapter = tweetNoticeCommentAdapter

        initRefreshView()
        // The loading dialog appears only for this initial load.
        getNoticeList(true)
    }

    private fun initRefreshView() {
        findViewById<OptPullRefreshLayout>(R.id.refresh_layout).setHeaderView(PlaceHolderHeader(this))
        findViewById<OptPullRefreshLayout>(R.id.refresh_layout).setFooterView(PlaceHolderHeader(this))
        findViewById<OptPullRefreshLayout>(R.id.refresh_layout).setOnRefreshListener(object :
            PullRefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                refresh()
            }

            override fun onLoading() {
                loadMore()
            }

        })
    }

    private fun refresh() {
        // Emptying first keeps the reloaded page 1 from being appended after stale items.
        mItemList.clear()
        mPage = 1
        getNoticeList()
    }

    private fun loadMore() {
        // Without more pages, a pull-up sends no request and leaves mPage unchanged.
        if (mData.hasMore()) {
            mPage += 1
            getNoticeList()
        }
    }

    private fun getNoticeList(showLoading: Boolean = false) {
        if (showLoading) {
            showLoadingDialog()
        }

        // Fetches 20 notices per page, filtered to COMMENT only.
        TweetService.httpNoticeList(
            mPage,
            20,
            listOf(TweetNoticeType.COMMENT),
            object : INetworkListener<Pager<TweetNoticeDTO>> {
                override fun onSuccess(data: Pager<TweetNoticeDTO>) {
                    hideLoadingDialog()
                    // The same callback ends both the refresh and load-more indicators, since
                    // either may have started this request.
                    findViewById<OptPullRefreshLayout>(R.id.refresh_layout).refreshComplete()
                    findViewById<OptPullRefreshLayout>(R.id.refresh_layout).loadMoreComplete()
                    LogUtil.printJson(data)
                    mData = data
                    updateComments()
                }

                override fun onError(error: String) {
                    hideLoadingDialog()
                    // Undoes loadMore's increment so the same page is requested again: if page 4
                    // fails, mPage returns to 3 and the next pull-up retries 4. It never drops
                    // below 1.
                    if (mPage > 1) {
                        mPage -= 1
                    }
                    findViewById<OptPullRefreshLayout>(R.id.refresh_layout).refreshComplete()
                    findViewById<OptPullRefreshLayout>(R.id.refresh_layout).loadMoreComplete()
                }
            }
        )
    }

    private fun updateComments() {
        // Show the empty state only when this page is empty and nothing was loaded before
        if (mData.data == null || (mData.data != null && mData.data!!.size == 0)) {
            // If earlier pages are already shown, an empty page leaves them visible. For example,
            // 40 shown items plus an empty page 3 skip this branch and add nothing.
            if (mItemList.size == 0) {
                findViewById<RecyclerView>(R.id.recycler_view).visibility = View.GONE
                findViewById<LinearLayout>(R.id.no_data_group).visibility = View.VISIBLE
                return
            }
        }

        findViewById<RecyclerView>(R.id.recycler_view).visibility = View.VISIBLE
        findViewById<LinearLayout>(R.id.no_data_group).visibility = View.GONE

        mData.data?.let { mItemList.addAll(it) }
        // Submits the full accumulated list each time.
        tweetNoticeCommentAdapter.submitList(mItemList)
    }
}
