package com.elrania.mshk.tweet

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.elrania.common.tweet.dto.TweetInboxDTO
import com.elrania.common.tweet.dto.TweetMessageIndexDTO
import com.elrania.mshk.base.BaseActivity
import com.elrania.mshk.base.view.OptPullRefreshLayout
import com.elrania.mshk.base.view.PlaceHolderHeader
import com.elrania.mshk.network.INetworkListener
import com.elrania.mshk.tweet.adapter.TweetNotifyMessageAdapter
import com.elrania.mshk.universal.Moon
import com.elrania.mshk.universal.Sun
import com.elrania.mshk.util.GlideUtil
import com.elrania.mshk.util.LogUtil
import com.renravan.main.R
import com.makeramen.roundedimageview.RoundedImageView
import com.yan.pullrefreshlayout.PullRefreshLayout

@Route(path = "/pages/rest/tweet/Overview")
class TweetNoticeIndexActivity : BaseActivity() {

    private lateinit var mAdapter: TweetNotifyMessageAdapter
    /**
     * Counts onResume calls. Only the first one shows the loading dialog and fills the list; later
     * ones only refresh the unread badges.
     */
    private var mResumeTimes = 0
    private val mItemList = mutableListOf<TweetInboxDTO>()
    private var mData = TweetMessageIndexDTO()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_tweet_notice_index)
        findViewById<TextView>(R.id.tvName).text = Moon.user.nickname
        GlideUtil.with(this@TweetNoticeIndexActivity)
            ?.load(Moon.user.avatarUrl)
            ?.error(R.drawable.ic_avatar_default)
            ?.into(findViewById<RoundedImageView>(R.id.iv_avatar))
        findViewById<TextView>(R.id.tv_mine).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.llComment).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.llAgree).setOnClickListener(this)

        mAdapter = TweetNotifyMessageAdapter(this)
        findViewById<RecyclerView>(R.id.tweet_recycler_view).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.tweet_recycler_view).adapter = mAdapter
        this.initRefreshView()
    }

    override fun onResume() {
        super.onResume()
        // The first resume sends (true, false), so it shows the dialog and runs updateUI. Later
        // resumes send (false, true), so they run only updateUnReadNum and mItemList is left
        // alone.
        getMessages(mResumeTimes <= 0, mResumeTimes > 0, 0)
        mResumeTimes++
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        // Compares by identity against the views looked up by id, so only those three views
        // navigate.
        if (v === findViewById<TextView>(R.id.tv_mine)) {
            Sun.navigateTo("/pages/rest/tweet/Mine")
        }
        else if (v === findViewById<LinearLayout>(R.id.llComment)) {
            Sun.navigateTo("/pages/rest/tweet/ReceivedComments")
        }
        else if (v === findViewById<LinearLayout>(R.id.llAgree)) {
            Sun.navigateTo("/pages/rest/tweet/ReceivedAgrees")
        }
    }

    private fun initRefreshView() {
        // 设置刷新监听
        findViewById<OptPullRefreshLayout>(R.id.refresh_layout).setHeaderView(
            PlaceHolderHeader(
                this@TweetNoticeIndexActivity
            )
        )
        findViewById<OptPullRefreshLayout>(R.id.refresh_layout).setFooterView(
            PlaceHolderHeader(
                this@TweetNoticeIndexActivity
            )
        )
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
        // Cleared first, because updateUI appends with addAll; cursor 0 asks for the first batch
        // again.
        mItemList.clear()
        getMessages(false, false, 0)
    }

    private fun loadMore() {
        // The cursor is the sort value of the last item in the most recent response, not the last
        // item in mItemList. It falls back to 0, the same cursor refresh uses, if that batch is
        // empty or its last item has no inbox.
        if (mData.tweetInboxFeeder != null) {
            val lastId: Long
            if (mData.tweetInboxFeeder.hasMore) {
                if (mData.tweetInboxFeeder.data != null && mData.tweetInboxFeeder.data.size > 0) {
                    lastId =
                        mData.tweetInboxFeeder.data[mData.tweetInboxFeeder.data.size - 1].tweetInbox?.sort
                            ?: 0
                }
                else {
                    lastId = 0
                }
                // No request is sent when hasMore is false or the feeder is null.
                getMessages(false, false, lastId)
            }
        }
    }

    private fun getMessages(isShowLoading: Boolean, isOnResume: Boolean, cursor: Long) {
        if (isShowLoading) {
            showLoadingDialog()
        }
        TweetService.httpTweetMessageIndex(cursor,
            object : INetworkListener<TweetMessageIndexDTO> {
                override fun onSuccess(data: TweetMessageIndexDTO) {
                    LogUtil.printJson(data)
                    hideLoadingDialog()
                    findViewById<OptPullRefreshLayout>(R.id.refresh_layout).refreshComplete()
                    findViewById<OptPullRefreshLayout>(R.id.refresh_layout).loadMoreComplete()
                    // Replaced by each response, so the unread counts and the next loadMore cursor
                    // always come from the latest batch.
                    mData = data
                    // A resume-time fetch uses cursor 0. It skips updateUI so the first batch
                    // isn't appended a second time onto mItemList.
                    if (isOnResume) {
                        updateUnReadNum()
                    }
                    else {
                        updateUI()
                    }
                }

                override fun onError(error: String) {
                    hideLoadingDialog()
                    // Both indicators are stopped on failure too, otherwise a failed pull or
                    // load-more would leave its spinner running.
                    findViewById<OptPullRefreshLayout>(R.id.refresh_layout).refreshComplete()
                    findViewById<OptPullRefreshLayout>(R.id.refresh_layout).loadMoreComplete()
                }
            });
    }

    private fun updateUI() {
        updateUnReadNum()
        if (mData.tweetInboxFeeder.data == null || mData.tweetInboxFeeder.data.isEmpty()) {
            findViewById<RecyclerView>(R.id.tweet_recycler_view).visibility =
                View.GONE
            findViewById<LinearLayout>(R.id.no_data_group).visibility =
                View.VISIBLE
        }
        else {
            findViewById<RecyclerView>(R.id.tweet_recycler_view).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.no_data_group).visibility = View.GONE
            mItemList.addAll(mData.tweetInboxFeeder.data)
            mAdapter.submitList(mItemList)
        }
    }

    private fun updateUnReadNum() {
        // 注意，这里如果有未读则显示，没有未读则不显示
        if (mData.notifyAgreeUnreadCount == null || mData.notifyAgreeUnreadCount != 0) {
            findViewById<TextView>(R.id.tvAgreeNum).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tvAgreeNum).text = "" + mData.notifyAgreeUnreadCount
        }
        else {
            findViewById<TextView>(R.id.tvAgreeNum).visibility =
                View.GONE
        }
        if (mData.notifyCommentUnreadCount == null || mData.notifyCommentUnreadCount != 0) {
            findViewById<TextView>(R.id.tvCommentNum).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tvCommentNum).text = mData.notifyCommentUnreadCount.toString()
        }
        else {
            findViewById<TextView>(R.id.tvCommentNum).visibility =
                View.GONE
        }
    }
}
