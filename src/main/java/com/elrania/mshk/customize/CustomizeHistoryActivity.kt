/*
 * Shows the signed-in user's customize bills as a paged list with a tap-to-load-more footer.
 * onCreate calls refresh for page 1, and each tap on the footer action calls onLoadMore, which
 * appends the next page to the shared billPage. Both paths end in updateView, which sets the
 * footer groups from billPage.hasMore() and tells the adapter to redraw. The adapter has no list
 * of its own: it reads billPage from the activity for both item count and row content.
 */
package com.elrania.mshk.customize

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.elrania.common.customize.CustomizeBill
import com.elrania.common.result.Pager
import com.elrania.mshk.base.BaseActivity
import com.elrania.mshk.base.recyclerview.BaseViewHolder
import com.elrania.mshk.network.INetworkListener
import com.elrania.mshk.util.DateUtil
import com.elrania.mshk.util.getOrNull
import com.renravan.main.R

@Route(path = "/pages/rest/customize/History")
class CustomizeHistoryActivity : BaseActivity() {
    /**
     * Holds every page loaded so far; pageNum is the local count of pages appended, so onLoadMore
     * can work out which page to ask for next.
     */
    var billPage: Pager<CustomizeBill>? = null
    val customizeHistoryAdapter = CustomizeHistoryAdapter(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_customize_history)
        findViewById<RecyclerView>(R.id.recycler_view).adapter = customizeHistoryAdapter
        findViewById<RecyclerView>(R.id.recycler_view).layoutManager = LinearLayoutManager(this)

        // Only page 1 is fetched here; later pages are fetched only when the footer action is
        // tapped.
        refresh()
    }

    private fun refresh() {
        CustomizeBillClient.customizeBillList(1, object : INetworkListener<Pager<CustomizeBill>> {
            override fun onSuccess(data: Pager<CustomizeBill>) {
                billPage = data
                // Forces pageNum to 1 whatever the server returned, so the next onLoadMore asks
                // for page 2.
                billPage?.pageNum = 1
                updateView()
            }

            override fun onError(error: String) {
            }
        })
    }


    private fun onLoadMore() {
        // With no data yet this requests page 1; after refresh it requests 2, then 3 after that
        // one succeeds.
        val nextPageNum = (billPage?.pageNum ?: 0) + 1
        CustomizeBillClient.customizeBillList(nextPageNum, object : INetworkListener<Pager<CustomizeBill>> {
            override fun onSuccess(data: Pager<CustomizeBill>) {
                // Reached when load-more completes before any refresh result arrived; its page 1
                // becomes the whole list.
                if (billPage == null) {
                    billPage = data
                    billPage?.pageNum = 1
                } else {
                    billPage?.data?.addAll(data.data)
                    // pageNum moves forward only on success, so after a failure the next tap asks
                    // for the same page again.
                    billPage?.pageNum = nextPageNum
                }
                updateView()
            }

            override fun onError(error: String) {
                // Redraws without changing data so the footer leaves its loading state and shows
                // the action again.
                updateView()
            }
        })
    }

    private fun updateView() {
        if (billPage?.hasMore() == true) {
            findViewById<ConstraintLayout>(R.id.load_more_group).visibility = View.VISIBLE
            // Shows the tappable action and hides the spinner, returning from the loading state a
            // previous tap left.
            findViewById<ConstraintLayout>(R.id.load_complete_group).visibility = View.VISIBLE
            findViewById<ConstraintLayout>(R.id.loading_group).visibility = View.GONE

            // The listener is set again on every update, replacing the earlier one, so a tap
            // starts one load.
            findViewById<TextView>(R.id.load_complete_action).setOnClickListener {
                findViewById<ConstraintLayout>(R.id.load_complete_group).visibility = View.GONE
                findViewById<ConstraintLayout>(R.id.loading_group).visibility = View.VISIBLE
                onLoadMore()
            }
        } else {
            // With no further pages, the whole footer is hidden.
            findViewById<ConstraintLayout>(R.id.load_more_group).visibility = View.GONE
        }
        customizeHistoryAdapter.updateView()
    }

    inner class CustomizeHistoryAdapter(private val customizeHistoryActivity: CustomizeHistoryActivity) :
        RecyclerView.Adapter<BaseViewHolder>() {

        fun updateView() {
            @Suppress("NotifyDataSetChanged")
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
            return CoinWaterViewHolder(parent)
        }

        override fun getItemCount(): Int {
            // Zero rows until the first page arrives.
            return customizeHistoryActivity.billPage?.data?.size ?: 0
        }

        override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
            holder.bind(holder, position)
        }


        open inner class CoinWaterViewHolder(parent: ViewGroup) :
            BaseViewHolder(
                LayoutInflater
                    .from(parent.context)
                    .inflate(R.layout.item_customize_history, parent, false)
            ) {
            override fun bind(holder: BaseViewHolder, position: Int) {
                // If no bill is found, the recycled row keeps its previous texts and click target.
                customizeHistoryActivity.billPage?.data?.getOrNull(position)?.let { customizeBill ->
                    itemView.setOnClickListener {
                        // Opens the flow screen for this bill, identified by its uuid.
                        ARouter.getInstance().build("/pages/rest/customize/Flow")
                            .withString("customizeBillUuid", customizeBill.uuid)
                            .navigation()
                    }

                    itemView.findViewById<TextView>(R.id.tv_title).text = customizeBill.category.description
                    itemView.findViewById<TextView>(R.id.tv_time).text = "购买服务时间：${DateUtil.simpleDateTime(customizeBill.createTime)}"
                    itemView.findViewById<TextView>(R.id.tv_status).text = customizeBill.procedure.description
                }
            }
        }
    }
}
