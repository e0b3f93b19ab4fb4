/*
 * Shows the current user's own tweets in a vertical list with pull-to-refresh and paged loading.
 * onCreate wires the refresh layout so a pull calls refresh and reaching the end calls loadMore,
 * then starts the first refresh itself. Both requests ask TweetService for five tweets filtered by
 * Moon.user.uuid. tweetPager is the one piece of state both paths read and write, and updateView
 * pushes its list to the adapter and ends both indicators.
 */
package com.elrania.mshk.tweet

import android.os.Bundle
import android.util.Log
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.elrania.common.result.Pager
import com.elrania.common.tweet.dto.TweetDTO
import com.elrania.mshk.base.BaseActivity
import com.elrania.mshk.base.view.OptPullRefreshLayout
import com.elrania.mshk.network.INetworkListener
import com.elrania.mshk.universal.Moon
import com.renravan.main.R
import com.yan.pullrefreshlayout.PullRefreshLayout

@Route(path = "/pages/rest/tweet/Mine")
class TweetMineActivity : BaseActivity() {

    /**
     * Holds the last page number and every tweet loaded so far; it is null before the first page
     * arrives and while a refresh is pending, and loadMore does nothing in that state.
     */
    var tweetPager: Pager<TweetDTO>? = null

    private lateinit var tweetAdapter: TweetAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_tweet_mine)
        findViewById<RecyclerView>(R.id.tweet_recycler_view).layoutManager = LinearLayoutManager(this)
        tweetAdapter = TweetAdapter(this)

        findViewById<RecyclerView>(R.id.tweet_recycler_view).adapter = tweetAdapter

        // 设置刷新监听
        findViewById<OptPullRefreshLayout>(R.id.refresh_layout).setOnRefreshListener(object : PullRefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                refresh()
            }

            override fun onLoading() {
                loadMore()
            }
        })
        // Loads page one as soon as the screen opens, without waiting for a pull gesture.
        refresh()
    }

    fun refresh() {
        // 清空原有数据
        tweetPager = null

        // 第一页,每页5条
        TweetService.httpList(
            1,
            5,
            null,
            null,
            null,
            Moon.user.uuid,
            null,
            null,
            object: INetworkListener<Pager<TweetDTO>>{
            override fun onSuccess(data: Pager<TweetDTO>) {
                hideLoading()
                // Replaces the whole pager instead of merging, so a refresh drops earlier pages.
                tweetPager = data
                updateView()
            }

            override fun onError(error: String) {
                hideLoading()
                // Only the refresh indicator is stopped; tweetPager stays null, so the list keeps
                // its old items and load-more stays inert until a refresh succeeds.
                findViewById<OptPullRefreshLayout>(R.id.refresh_layout).refreshComplete()
            }

        })
    }

    private fun loadMore() {
        val pager = tweetPager
        // With no pager nothing is requested and loadMoreComplete is not called.
        if (pager != null) {
            // When hasMore is false, the else branch only ends the loading indicator.
            if (pager.hasMore()) {
                // 当前页+1
                val nextPage = pager.page + 1
                // 具体加载逻辑
                Log.d("TweetFragment", "加载更多: 第 $nextPage 页")
                // 下一页,每页5条
                TweetService.httpList(
                    nextPage.toInt(),
                    5,
                    null,
                    null,
                    null,
                    Moon.user.uuid,
                    null,
                    null,
                    object: INetworkListener<Pager<TweetDTO>>{
                    override fun onSuccess(data: Pager<TweetDTO>) {
                        hideLoading()
                        // Appends onto the pager captured when the request began and takes the
                        // server's page number; for example, page 2 holding 10 tweets plus 5 new
                        // ones becomes page 3 holding 15.
                        pager.page = data.page
                        pager.data = pager.data.plus(data.data)
                        updateView()
                    }

                    override fun onError(error: String) {
                        hideLoading()
                        findViewById<OptPullRefreshLayout>(R.id.refresh_layout).loadMoreComplete()
                    }
                })
            }
            else {
                findViewById<OptPullRefreshLayout>(R.id.refresh_layout).loadMoreComplete()
            }
        }
    }

    fun updateView(){
        // Both indicators are ended here because refresh and load-more share this method.
        findViewById<OptPullRefreshLayout>(R.id.refresh_layout).refreshComplete()
        findViewById<OptPullRefreshLayout>(R.id.refresh_layout).loadMoreComplete()
        // The adapter is updated only when both the pager and its list are non-null; otherwise it
        // keeps its current items.
        if (tweetPager!=null && tweetPager!!.data!=null){
            tweetAdapter.submitList(tweetPager!!.data!!)
        }
    }
}
