/*
 * Shows coin transaction records in a pull-to-refresh list with a tap-to-load-more footer and a
 * recharge button. refresh reloads page 1 into coinWaterPager, and onLoadMore appends the next
 * page to it. Both end in updateView, which stops the refresh indicator, sets up the footer and
 * rebinds the adapter. The adapter and its view holders read coinWaterPager straight from the
 * activity.
 */
package com.elrania.mshk.coin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.elrania.base.util.GsonDateAdapter
import com.elrania.common.coin.CoinWater
import com.elrania.common.result.Pager
import com.elrania.common.user.User
import com.elrania.mshk.base.BaseActivity
import com.elrania.mshk.base.recyclerview.BaseViewHolder
import com.elrania.mshk.base.view.OptPullRefreshLayout
import com.elrania.mshk.base.view.PlaceHolderHeader
import com.elrania.mshk.dialog.PeachRechargeModal
import com.elrania.mshk.network.INetworkListener
import com.elrania.mshk.user.UserClient
import com.elrania.mshk.util.ResUtil
import com.elrania.mshk.util.getOrNull
import com.renravan.main.R
import com.yan.pullrefreshlayout.PullRefreshLayout

@Route(path = "/pages/rest/coin/water/Detail")
class CoinWaterDetailActivity : BaseActivity() {
    /**
     * Holds every page loaded so far, merged into one pager. It is null until the first successful
     * load, and its pageNum is the last page fetched.
     */
    var coinWaterPager: Pager<CoinWater>? = null
    val coinWaterAdapter = CoinWaterAdapter(this)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_coin_water_detail)
        findViewById<OptPullRefreshLayout>(R.id.refresh_layout).setHeaderView(PlaceHolderHeader(this))
        // Pulling down reloads from page 1. onLoading stays empty because later pages come from
        // the footer action set up in updateView.
        findViewById<OptPullRefreshLayout>(R.id.refresh_layout).setOnRefreshListener(object : PullRefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                refresh()
            }

            override fun onLoading() {
            }
        })
        // Captured because inside the listener object below, this refers to the listener.
        val activity = this
        findViewById<Button>(R.id.btn_title_card_get_more).setOnClickListener {
            // A successful recharge reloads the list, and cancelling changes nothing.
            PeachRechargeModal.open(activity, object:PeachRechargeModal.IRechargeModalListener{
                override fun onSuccess() {
                    activity.refresh()
                }
                override fun onCancel() {
                }

            })
        }
        findViewById<RecyclerView>(R.id.recycler_view).adapter = coinWaterAdapter
        findViewById<RecyclerView>(R.id.recycler_view).layoutManager = LinearLayoutManager(this)
        refresh()
    }

    fun refresh() {
        // Requests page 1 and replaces the whole pager, dropping any pages that onLoadMore
        // appended.
        CoinWaterClient.coinWaterList(1, object : INetworkListener<Pager<CoinWater>> {
            override fun onSuccess(data: Pager<CoinWater>) {
                coinWaterPager = data
                // Resets the paging cursor, so the next onLoadMore asks for page 2.
                coinWaterPager?.pageNum = 1
                updateView()
            }

            // On failure the old data stays, but updateView still runs so the refresh indicator
            // stops.
            override fun onError(error: String) {
                updateView()
            }
        })
        // Runs alongside the list request. Success only triggers another redraw, and failure is
        // ignored.
        UserClient.httpTinyLogin(object : INetworkListener<User> {
            override fun onSuccess(data: User) {
                updateView()
            }

            override fun onError(error: String) {
            }
        })
    }

    private fun onLoadMore() {
        // With no pager yet, 0 + 1 asks for page 1.
        val nextPageNum = (coinWaterPager?.pageNum ?: 0) + 1
        CoinWaterClient.coinWaterList(nextPageNum, object : INetworkListener<Pager<CoinWater>> {
            override fun onSuccess(data: Pager<CoinWater>) {
                // If no load has succeeded yet, this page becomes the pager and is marked as page
                // 1.
                if (coinWaterPager ==null){
                    coinWaterPager = data
                    coinWaterPager?.pageNum = 1
                }else{
                    // Appends after existing records and advances the cursor. For example, from
                    // pageNum 1, page 2 is appended and pageNum becomes 2.
                    coinWaterPager?.data?.addAll(data.data)
                    coinWaterPager?.pageNum = nextPageNum
                }
                updateView()
            }

            override fun onError(error: String) {
                updateView()
            }
        })
    }

    private fun updateView() {
        // Runs after every page response so the pull-to-refresh indicator always stops.
        findViewById<OptPullRefreshLayout>(R.id.refresh_layout).refreshComplete()
        // When more pages are reported, the footer shows its tap action and hides the loading
        // state. With none, or with no pager, the whole footer is hidden.
        if (coinWaterPager?.hasMore() == true) {
            findViewById<ConstraintLayout>(R.id.load_more_group).visibility = View.VISIBLE
            findViewById<ConstraintLayout>(R.id.load_complete_group).visibility = View.VISIBLE
            findViewById<ConstraintLayout>(R.id.loading_group).visibility = View.GONE
            val activity = this
            // The listener is reassigned on each redraw. A tap switches the footer to loading
            // before onLoadMore runs, and the next updateView switches it back.
            findViewById<TextView>(R.id.load_complete_action).setOnClickListener {
                activity.findViewById<ConstraintLayout>(R.id.load_complete_group).visibility = View.GONE
                activity.findViewById<ConstraintLayout>(R.id.loading_group).visibility = View.VISIBLE
                activity.onLoadMore()
            }

        } else {
            findViewById<ConstraintLayout>(R.id.load_more_group).visibility = View.GONE
        }
        // Rebinds every row, because replaced or appended pages are not tracked by position.
        coinWaterAdapter.updateView()
    }

    inner class CoinWaterAdapter constructor(private val coinWaterDetailActivity: CoinWaterDetailActivity) : RecyclerView.Adapter<BaseViewHolder>() {
        fun updateView() {
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
            return CoinWaterViewHolder(parent)
        }

        /**
         * Zero rows while the pager or its data is null, for example before the first response.
         */
        override fun getItemCount(): Int = coinWaterDetailActivity.coinWaterPager?.data?.size ?: 0

        override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
            holder.bind(holder, position)
        }

        inner class CoinWaterViewHolder(parent: ViewGroup) : BaseViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.item_coin_water, parent, false)) {
            override fun bind(holder: BaseViewHolder, position: Int) {
                // getOrNull leaves the row untouched when the position is outside the loaded data.
                coinWaterPager?.data?.getOrNull(position)?.let { coinWater ->
                    itemView.findViewById<TextView>(R.id.tv_title).text = coinWater.name
                    itemView.findViewById<TextView>(R.id.tv_des).text = GsonDateAdapter.mDefFormat.format(coinWater.createTime)
                    // buyCoin and gainCoin must be non-null, or binding throws. Non-negative
                    // values get a plus sign and negatives keep their minus, so 5 shows as "+5
                    // 永久桃花" and -3 as "-3 永久桃花".
                    val coinContainPayment = if (coinWater.buyCoin!! >= 0) {
                        "+" + coinWater.buyCoin + " 永久桃花"
                    } else {
                        "" + coinWater.buyCoin + " 永久桃花"
                    }
                    val coinNoContainPayment = if (coinWater.gainCoin!! >= 0) {
                        "+" + coinWater.gainCoin + " 限时桃花"
                    } else {
                        "" + coinWater.gainCoin + " 限时桃花"
                    }
                    // Cleared first so that a recycled row whose record has both amounts at zero
                    // shows no leftover text.
                    itemView.findViewById<TextView>(R.id.tv_coin_detail).text = ""
                    // When both amounts are nonzero, they appear on two lines and the color
                    // follows buyCoin alone. For example, buyCoin 10 with gainCoin -2 gives black
                    // text.
                    if (coinWater.buyCoin != 0 && coinWater.gainCoin != 0) {
                        itemView.findViewById<TextView>(R.id.tv_coin_detail).text = "$coinContainPayment\n$coinNoContainPayment"
                        setCoinWaterColor(coinWater.buyCoin!!)
                    } else if (coinWater.buyCoin != 0) {
                        itemView.findViewById<TextView>(R.id.tv_coin_detail).text = coinContainPayment
                        setCoinWaterColor(coinWater.buyCoin!!)
                    } else if (coinWater.gainCoin != 0) {
                        itemView.findViewById<TextView>(R.id.tv_coin_detail).text = coinNoContainPayment
                        setCoinWaterColor(coinWater.gainCoin!!)
                    }
                }

            }

            /**
             * Positive amounts use black, and zero or negative ones use erhua_color.
             */
            fun setCoinWaterColor(coinCount: Int) {
                if (coinCount > 0) {
                    itemView.findViewById<TextView>(R.id.tv_coin_detail).setTextColor(ResUtil.getColor(itemView.context, com.elrania.common.R.color.black))
                } else {
                    itemView.findViewById<TextView>(R.id.tv_coin_detail).setTextColor(ResUtil.getColor(itemView.context, R.color.erhua_color))
                }
            }

        }
    }
}
