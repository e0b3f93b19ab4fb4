package com.elrania.mshk.main.pages

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.elrania.common.base.MHIcon
import com.elrania.common.base.Prerequisite
import com.elrania.common.result.Pager
import com.elrania.common.result.ResultCode
import com.elrania.common.tweet.dto.TweetDTO
import com.elrania.common.tweet.dto.TweetHomeIndexDTO
import com.elrania.common.tweet.dto.TweetReDTO
import com.elrania.common.tweet.dto.TweetRecommendDTO
import com.elrania.mshk.base.view.OptPullRefreshLayout
import com.elrania.mshk.base.view.PlaceHolderHeader
import com.elrania.mshk.eventbus.PublishSuccessEvent
import com.elrania.mshk.network.INetworkListener
import com.elrania.mshk.tweet.TweetAdapter
import com.elrania.mshk.tweet.TweetService
import com.elrania.mshk.tweet.adapter.TweetBannerAdapter
import com.elrania.mshk.universal.Moon
import com.elrania.mshk.universal.Sun
import com.elrania.mshk.util.GlideUtil
import com.elrania.mshk.util.LogUtil
import com.elrania.mshk.util.ToastUtil
import com.renravan.main.R
import com.makeramen.roundedimageview.RoundedImageView
import com.yan.pullrefreshlayout.PullRefreshLayout
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class TweetFragment : BaseMainFragment() {


    private lateinit var tweetAdapter: TweetAdapter
    private var tweetReDTO: TweetReDTO? = null
    private var tweetPager: Pager<TweetDTO>? = null
    private var tweetList: MutableList<TweetDTO>? = null

    var tweetRecommendDTO: TweetRecommendDTO? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_tweet
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Paired with the unregister in onDestroy; publish events reach this fragment for its
        // whole lifetime, not only while it is visible.
        EventBus.getDefault().register(this);
    }

    override fun onResume() {
        super.onResume()
        // Re-fetched on every resume so the unread badge is updated each time the fragment returns
        // to the foreground.
        refreshUnReadNum()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: PublishSuccessEvent) {
        //发布成功，刷新话题列表
        LogUtil.printJson(event)
        refresh()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<OptPullRefreshLayout>(R.id.refresh_layout).setHeaderView(
            PlaceHolderHeader(
                context
            )
        )
        view.findViewById<OptPullRefreshLayout>(R.id.refresh_layout).setFooterView(
            PlaceHolderHeader(
                context
            )
        )

        view.findViewById<CardView>(R.id.btn_create).setOnClickListener {
            // Creating a tweet first asks the server for prerequisites. Only an OK code opens the
            // editor; any other code goes to the shared net-error dispatcher.
            TweetService.httpPrerequisite(object : INetworkListener<Prerequisite> {
                override fun onSuccess(data: Prerequisite) {
                    if(data.code == ResultCode.OK){
                        ARouter.getInstance()
                            .build("/pages/rest/tweet/EditTweet")
                            .navigation()
                    }else{
                        Sun.dispatchNetErrorEvent(activity!!, data.code)
                    }
                }

                override fun onError(error: String) {
                    ToastUtil.showToast(activity, error)
                }

            })

        }

        // The adapter must exist before refresh runs, because render uses the lateinit
        // tweetAdapter.
        setupRecyclerView()
        setupRefreshLayout()
        refresh()

        showAvatar()

        requireView().findViewById<RecyclerView>(R.id.rv_banner).layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

        // The banner adapter is attached before the recommend request starts, so showBanner finds
        // it when the response arrives. Banner item clicks do nothing.
        tweetBannerAdapter = TweetBannerAdapter(object : TweetBannerAdapter.ItemClickListener {
            override fun onItemClick(mhIcon: MHIcon) {
            }

        })
        requireView().findViewById<RecyclerView>(R.id.rv_banner).adapter = tweetBannerAdapter

        TweetService.httpBffRecommend(object : INetworkListener<TweetRecommendDTO> {
            override fun onSuccess(data: TweetRecommendDTO) {
                tweetRecommendDTO = data
                showBanner()
            }

            override fun onError(error: String) {

            }
        })
    }

    private var tweetBannerAdapter: TweetBannerAdapter? = null

    private fun showBanner() {
        // Without slide panel data the banner keeps its current list.
        tweetRecommendDTO?.tweetSlidePanelData?.let {
            tweetBannerAdapter?.submitList(it.slides)
        }
    }


    private fun showAvatar() {
        GlideUtil.with(this)
            ?.load(Moon.user.avatarUrl)
            ?.error(R.drawable.ic_avatar_default)
            ?.into(requireView().findViewById<RoundedImageView>(R.id.iv_avatar))



        requireView().findViewById<RelativeLayout>(R.id.rlAvatar).setOnClickListener {
            ARouter.getInstance()
                .build("/pages/rest/tweet/Overview")
                .navigation()
        }

    }

    private fun setupRecyclerView() {
        val recyclerView = requireView().findViewById<RecyclerView>(R.id.tweet_recycler_view)
        recyclerView.layoutManager = LinearLayoutManager(context)
        tweetAdapter = TweetAdapter(requireActivity())
        recyclerView.adapter = tweetAdapter
    }

    override fun refresh() {
        super.refresh()
        tweetPager = null
        // A cursor of 0 requests the first page. loadMore passes the sort value of the last loaded
        // tweet instead.
        TweetService.httpTopicRecommend(0, object : INetworkListener<TweetReDTO> {
            override fun onSuccess(data: TweetReDTO) {
                tweetReDTO = data
                // This holds the same list object as tweetReDTO.tweetList, so items appended in
                // loadMore also move the cursor used by the next loadMore.
                tweetList = data.tweetList
                render()
            }

            override fun onError(error: String) {
                Toast.makeText(context, "加载失败: $error", Toast.LENGTH_SHORT).show()
            }
        })
    }

    private fun refreshUnReadNum() {
        TweetService.httpTweetHomeIndex(object : INetworkListener<TweetHomeIndexDTO> {
            override fun onSuccess(data: TweetHomeIndexDTO) {
                LogUtil.printJson(data)
                // A count of zero hides the badge instead of showing 0.
                if (data.unreadNotifyCount == 0) {
                    requireView().findViewById<TextView>(R.id.tvNumber).visibility = View.GONE
                } else {
                    requireView().findViewById<TextView>(R.id.tvNumber).visibility = View.VISIBLE
                    requireView().findViewById<TextView>(R.id.tvNumber).text =
                        data.unreadNotifyCount.toString()
                }
            }

            override fun onError(error: String) {
            }
        })
    }

    override fun render() {
        super.render()
        // Ends both pull indicators so neither stays active after a reload.
        requireView().findViewById<OptPullRefreshLayout>(R.id.refresh_layout).refreshComplete()
        requireView().findViewById<OptPullRefreshLayout>(R.id.refresh_layout).loadMoreComplete()
        tweetList?.let {
            Log.e("TweetFragment", "render: " + it.size)
            tweetAdapter.submitList(it)
        }
    }

    private fun loadMore() {
        tweetReDTO?.tweetList?.let {
            // Nothing to page from: just end the loading state
            if (it.isEmpty()) {
                renderLoadMore()
                return
            }
            // The paging cursor is the sort value of the last loaded tweet. For example, with
            // sorts 30, 20, 10 loaded, the next request passes 10.
            val lastTasteSort = it[it.size - 1].tweet.sort
            TweetService.httpTopicRecommend(lastTasteSort, object : INetworkListener<TweetReDTO> {
                override fun onSuccess(data: TweetReDTO) {
                    // New items are appended in place to the shared list, which advances the next
                    // cursor.
                    tweetList?.addAll(data.tweetList)
                    renderLoadMore()
                }

                override fun onError(error: String) {
                    Toast.makeText(context, "加载失败: $error", Toast.LENGTH_SHORT).show()
                }
            })
        }
    }

    private fun renderLoadMore() {
        requireView().findViewById<OptPullRefreshLayout>(R.id.refresh_layout).loadMoreComplete()
        tweetList?.let {
            tweetAdapter.submitList(it)
        }
    }

    private fun setupRefreshLayout() {
        requireView().findViewById<OptPullRefreshLayout>(R.id.refresh_layout)
            .setOnRefreshListener(object : PullRefreshLayout.OnRefreshListener {
                override fun onRefresh() {
                    refresh()
                }

                override fun onLoading() {
                    loadMore()
                }
            })
    }


}
