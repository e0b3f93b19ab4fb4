/*
 * Shows a scrolling list of HelpDogFood entries that HelpDogFoodClient fetches page by page. The
 * Pager in helpDogFoodPage is shared state: the adapter reads its data list, refresh replaces it,
 * and load-more appends to it and advances pageNum. Its loading flag stops load-more requests from
 * overlapping. onCreate wires the RecyclerView, requests page 1, then installs a scroll listener
 * that asks for the next page near the bottom, and each network callback ends in
 * updateDogFoodView.
 */
package com.elrania.mshk.help.dog

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.elrania.common.help.HelpDogFood
import com.elrania.common.result.Pager
import com.elrania.mshk.base.BaseActivity
import com.elrania.mshk.base.recyclerview.BaseViewHolder
import com.elrania.mshk.network.INetworkListener
import com.elrania.mshk.universal.PathUtil
import com.elrania.mshk.util.DateUtil
import com.elrania.mshk.util.GlideUtil
import com.elrania.mshk.util.ResUtil
import com.elrania.mshk.util.getOrNull
import com.renravan.main.R
import com.makeramen.roundedimageview.RoundedImageView

@Route(path = "/pages/rest/help/dog/food/Index")
class HelpDogFodActivity : BaseActivity() {
    var helpDogFoodPage: Pager<HelpDogFood>? = null
    val articleAdapter: ArticleAdapter = ArticleAdapter()
    val helpDogLayoutManager = LinearLayoutManager(this)


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_help_dog_fod)

        findViewById<RecyclerView>(R.id.recycler_view).adapter = articleAdapter
        findViewById<RecyclerView>(R.id.recycler_view).layoutManager = helpDogLayoutManager

        // Page 1 is requested before the scroll listener exists, and the listener ignores scrolls
        // while the adapter reports no rows.
        refresh()

        // If the distance from the last row's bottom to the scroll offset falls below this value,
        // the next page is requested.
        val bottomAutoHeight = ResUtil.dp2Px(1000F)
        findViewById<NestedScrollView>(R.id.scroll_view).setOnScrollChangeListener { v, _, offsetY, _, _ ->
            val height = findViewById<NestedScrollView>(R.id.scroll_view).measuredHeight
            val offsetY = findViewById<NestedScrollView>(R.id.scroll_view).scrollY
            if (articleAdapter.itemCount > 0) {
                // This is the bottom edge of the child at index itemCount - 1, or -1 when there is
                // no such child, which turns off the distance test.
                val lastBottom =
                    helpDogLayoutManager.getChildAt(helpDogLayoutManager.itemCount - 1)?.bottom
                        ?: -1
                val canDown = findViewById<NestedScrollView>(R.id.scroll_view).canScrollVertically(1)
                Log.d(
                    "HelpDogFodActivity",
                    "height: $height, offsetY: $offsetY, lastBottom: $lastBottom, canScrollDown: $canDown"
                )
                // Example: if the threshold comes to 3000 px, lastBottom 5000 and offsetY 2500
                // give 2500 < 3000, so a load is tried; being unable to scroll further down also
                // triggers one.
                if ((lastBottom > 0 && lastBottom - offsetY < bottomAutoHeight) || !canDown) {
                    tryGuestLoadMore()
                }
            }
        }
    }

    /**
     * Reloads from page 1 and replaces the whole Pager, resetting pageNum to 1; on error the
     * current list and views stay as they are.
     */
    public fun refresh() {
        HelpDogFoodClient.dogFoodList(1, object : INetworkListener<Pager<HelpDogFood>> {
            override fun onSuccess(data: Pager<HelpDogFood>) {
                helpDogFoodPage = data
                helpDogFoodPage?.pageNum = 1
                updateDogFoodView()
            }

            override fun onError(error: String) {

            }
        })
    }

    /**
     * Loads more only when the current Pager reports more pages, so nothing happens before the
     * first page arrives.
     */
    private fun tryGuestLoadMore() {
        if (helpDogFoodPage?.hasMore() == true) {
            guestLoadMore()
        }
    }

    private fun guestLoadMore() {
        // While a request is in flight, repeated scroll events or taps return here until a
        // callback clears the flag.
        if (helpDogFoodPage?.loading == true) {
            return
        }
        helpDogFoodPage?.loading = true
        findViewById<ConstraintLayout>(R.id.data_load_complete_group).visibility = View.GONE
        findViewById<ConstraintLayout>(R.id.data_loading_group).visibility = View.VISIBLE
        // Requests the page after the last loaded one; for example, pageNum 2 leads to a request
        // for page 3.
        HelpDogFoodClient.dogFoodList((helpDogFoodPage?.pageNum ?: 1) + 1, object :
            INetworkListener<Pager<HelpDogFood>> {
            override fun onSuccess(data: Pager<HelpDogFood>) {
                helpDogFoodPage?.loading = false
                if (helpDogFoodPage == null) {
                    helpDogFoodPage = data
                    helpDogFoodPage?.pageNum = 1
                } else {
                    // Appends the new rows and advances the page count locally, so pageNum 2
                    // becomes 3 whatever the response's own pageNum holds.
                    helpDogFoodPage?.data?.addAll(data.data)
                    helpDogFoodPage?.pageNum = (helpDogFoodPage?.pageNum ?: 0) + 1
                }
                updateDogFoodView()
            }

            // Clearing the flag lets a later scroll or tap retry the same page, because pageNum
            // was not advanced.
            override fun onError(error: String) {
                helpDogFoodPage?.loading = false
                updateDogFoodView()
            }
        })
    }

    private fun updateDogFoodView() {
        hideLoading()
        articleAdapter.updateView()
        val size = helpDogFoodPage?.data?.size ?: 0
        // There are three footer states: with no rows the empty view shows, with more pages the
        // tap-to-load footer shows, and with a complete list both are hidden.
        if (size == 0) {
            findViewById<ConstraintLayout>(R.id.no_data_group).visibility = View.VISIBLE
            findViewById<ConstraintLayout>(R.id.data_load_more_group).visibility = View.GONE
        } else {
            if (helpDogFoodPage?.hasMore() == true) {
                findViewById<ConstraintLayout>(R.id.no_data_group).visibility = View.GONE
                findViewById<ConstraintLayout>(R.id.data_load_more_group).visibility = View.VISIBLE

                findViewById<ConstraintLayout>(R.id.data_load_complete_group).visibility =
                    View.VISIBLE
                findViewById<ConstraintLayout>(R.id.data_loading_group).visibility = View.GONE

                // The footer tap runs the same guarded load as scrolling near the bottom.
                findViewById<TextView>(R.id.data_load_complete_action).setOnClickListener {
                    guestLoadMore()
                }
            } else {
                findViewById<ConstraintLayout>(R.id.no_data_group).visibility = View.GONE
                findViewById<ConstraintLayout>(R.id.data_load_more_group).visibility = View.GONE
            }
        }
    }

    /**
     * Adapter over helpDogFoodPage's data list; updateView redraws every row after the list is
     * replaced or extended.
     */
    inner class ArticleAdapter : RecyclerView.Adapter<BaseViewHolder>() {

        public fun updateView() {
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): BaseViewHolder {
            return ArticleViewHolder(parent)
        }

        override fun getItemCount(): Int {
            return helpDogFoodPage?.data?.size ?: 0
        }

        override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
            holder.bind(holder, position)
        }

        open inner class ArticleViewHolder(parent: ViewGroup) :
            BaseViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.layout_item_help_dog_food,
                    parent,
                    false
                )
            ) {
            override fun bind(holder: BaseViewHolder, position: Int) {
                // Skips binding when the position lies outside the current list.
                val data = helpDogFoodPage?.data?.getOrNull(position) ?: return
                itemView.findViewById<TextView>(R.id.tv_time).text =
                    DateUtil.format(data.createTime, "yyyy-MM-dd").toString()
                GlideUtil.with(itemView)?.load(data.imageUrl)
                    ?.into(itemView.findViewById<RoundedImageView>(R.id.iv_icon))
                itemView.findViewById<TextView>(R.id.tv_title).text = data.title
                itemView.findViewById<TextView>(R.id.tv_content).text = data.remark

                // Tapping the row navigates to the target described by the entry's jump fields.
                itemView.findViewById<LinearLayout>(R.id.content_group).setOnClickListener {
                    PathUtil.pathJump(data.toJumpPath())
                }
            }
        }
    }
}
