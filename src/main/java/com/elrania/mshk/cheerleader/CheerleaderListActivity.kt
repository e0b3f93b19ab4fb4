/*
 * Shows a paged list of cheerleaders for the guest user uuid passed in the route extras. onCreate
 * injects the route argument, wires pull-to-refresh and the recycler view, then loads the first
 * page. refresh replaces cheerleaderPager with page 1, while cheerleaderLoadMore appends the next
 * page to it. Both paths, on success or error, end in updateView, which sets the footer groups
 * from the pager and notifies the adapter.
 */
package com.elrania.mshk.cheerleader

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.elrania.common.cheerleader.Cheerleader
import com.elrania.common.result.Pager
import com.elrania.mshk.base.BaseActivity
import com.elrania.mshk.base.view.OptPullRefreshLayout
import com.elrania.mshk.base.view.PlaceHolderHeader
import com.elrania.mshk.network.INetworkListener
import com.renravan.main.R
import com.yan.pullrefreshlayout.PullRefreshLayout

@Route(path = "/pages/rest/cheerleader/List")
class CheerleaderListActivity : BaseActivity() {

    /**
     * Plain field so the route injector can assign it directly; it stays empty when the intent
     * carries no such extra.
     */
    @JvmField
    var guestUserUuid: String = ""

    /**
     * Null until the first successful load; refresh replaces it, load-more appends to its data
     * list.
     */
    var cheerleaderPager: Pager<Cheerleader>? = null
    val cheerleaderAdapter: CheerleaderAdapter = CheerleaderAdapter(this@CheerleaderListActivity)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_cheerleader_list)

        // Must run before refresh below, because the request reads guestUserUuid.
        ARouter.getInstance().inject(this@CheerleaderListActivity)

        // 下拉刷新
        findViewById<OptPullRefreshLayout>(R.id.refresh_layout).setHeaderView(PlaceHolderHeader(this@CheerleaderListActivity))
        // Only pull-down refresh is handled here; further pages are requested through the footer
        // button in updateView.
        findViewById<OptPullRefreshLayout>(R.id.refresh_layout).setOnRefreshListener(object : PullRefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                refresh()
            }

            override fun onLoading() {
            }
        })
        findViewById<RecyclerView>(R.id.recycler_view).adapter = cheerleaderAdapter
        findViewById<RecyclerView>(R.id.recycler_view).layoutManager = LinearLayoutManager(this@CheerleaderListActivity)

        refresh()
    }

    private fun refresh() {
        // Always requests page 1 with page size 10, the same size load-more uses.
        CheerleaderClient.cheerleaderList(1, 10, null, guestUserUuid, object : INetworkListener<Pager<Cheerleader>> {
            @SuppressLint("NotifyDataSetChanged")
            override fun onSuccess(data: Pager<Cheerleader>) {
                cheerleaderPager = data
                // Forces pageNum to 1 so the next load-more computes page 2.
                cheerleaderPager?.pageNum = 1
                updateView()
            }

            override fun onError(error: String) {
                // On failure the old pager is kept, but updateView still runs to stop the refresh
                // indicator.
                updateView()
            }

        })
    }

    private fun cheerleaderLoadMore() {
        // With pageNum 1 this asks for page 2; with no pager yet, 0 + 1 asks for page 1.
        val pageNum = (cheerleaderPager?.pageNum ?: 0) + 1
        CheerleaderClient.cheerleaderList(pageNum, 10, null, guestUserUuid, object : INetworkListener<Pager<Cheerleader>> {
            @SuppressLint("NotifyDataSetChanged")
            override fun onSuccess(data: Pager<Cheerleader>) {
                // Without an earlier page, the response becomes the whole list, as in refresh.
                if (cheerleaderPager == null) {
                    cheerleaderPager = data
                    cheerleaderPager?.pageNum = 1
                } else {
                    cheerleaderPager?.data?.addAll(data.data)
                    // pageNum advances only on success, so a failed load-more retries the same
                    // page.
                    cheerleaderPager?.pageNum = pageNum
                }
                updateView()
            }

            override fun onError(error: String) {
                updateView()
            }

        })
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun updateView() {
        // Called on every outcome, since both refresh and load-more end here.
        findViewById<OptPullRefreshLayout>(R.id.refresh_layout).refreshComplete()
        // A null pager fails this check and falls to the no-more branch.
        if (cheerleaderPager?.hasMore() == true) {
            findViewById<ConstraintLayout>(R.id.load_more_group).visibility = View.VISIBLE
            findViewById<ConstraintLayout>(R.id.no_data_group).visibility = View.GONE
            findViewById<ConstraintLayout>(R.id.load_complete_group).visibility = View.VISIBLE
            findViewById<ConstraintLayout>(R.id.loading_group).visibility = View.GONE
            // Clicking swaps the "load complete" group for the loading group until the response
            // arrives and updateView runs again.
            findViewById<TextView>(R.id.load_complete_action).setOnClickListener {
                findViewById<ConstraintLayout>(R.id.load_complete_group).visibility = View.GONE
                findViewById<ConstraintLayout>(R.id.loading_group).visibility = View.VISIBLE
                cheerleaderLoadMore()
            }
        } else {
            // A null pager or null data counts as size 0, which shows the empty-state group.
            if (cheerleaderPager?.data?.size ?: 0 == 0) {
                findViewById<ConstraintLayout>(R.id.no_data_group).visibility = View.VISIBLE
            } else {
                findViewById<ConstraintLayout>(R.id.no_data_group).visibility = View.GONE
            }
            findViewById<ConstraintLayout>(R.id.load_more_group).visibility = View.GONE
        }
        cheerleaderAdapter.notifyDataSetChanged()
    }
}
