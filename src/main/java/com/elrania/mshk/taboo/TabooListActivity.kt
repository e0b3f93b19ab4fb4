/*
 * Shows a paged list of taboo entries, each with the guest user's avatar, nickname, optional
 * birthday year, city and college, and a delete button. onCreate wires the RecyclerView to the
 * inner adapter, then refresh loads page 1 from TabooClient into tabooPager. onLoadMore appends
 * later pages into that same Pager's data list. tabooPager is the only shared state: updateView
 * switches the empty, data and load-more groups from it, and the adapter reads counts and items
 * straight from it, so each change must be followed by updateView. Deleting an entry reloads from
 * page 1.
 */
package com.elrania.mshk.taboo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.facade.annotation.Route
import com.elrania.common.result.Pager
import com.elrania.common.taboo.Taboo
import com.elrania.mshk.base.BaseActivity
import com.elrania.mshk.base.recyclerview.BaseViewHolder
import com.elrania.mshk.network.INetworkListener
import com.elrania.mshk.user.getFormatAvatarUrl
import com.elrania.mshk.util.DateUtil
import com.elrania.mshk.util.GlideUtil
import com.elrania.mshk.util.getOrNull
import com.elrania.mshk.util.ToastUtil
import com.renravan.main.R
import com.makeramen.roundedimageview.RoundedImageView

@Route(path = "/pages/rest/taboo/List")
class TabooListActivity : BaseActivity() {

    /**
     * Holds every item loaded so far. It is null until the first successful load, and pageNum
     * records the last page merged in.
     */
    var tabooPager: Pager<Taboo>? = null

    /**
     * The adapter keeps a reference to this activity and reads tabooPager live rather than holding
     * its own copy.
     */
    val tabooItemAdapter = TabooItemAdapter(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_taboo_list)
        findViewById<RecyclerView>(R.id.recycler_view).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.recycler_view).adapter = tabooItemAdapter
        refresh()
    }

    private fun refresh() {
        TabooClient.tabooList(1, object : INetworkListener<Pager<Taboo>> {
            override fun onSuccess(data: Pager<Taboo>) {
                tabooPager = data
                // pageNum is forced to 1 whatever the server sent, so that the next onLoadMore
                // asks for page 2.
                tabooPager?.pageNum = 1
                updateView()
            }

            // Errors are ignored here, so the previous tabooPager and views stay as they were.
            override fun onError(error: String) {
            }
        })
    }

    private fun onLoadMore() {
        // With no pager yet this falls back to page 1. For example, after page 2 has been merged
        // pageNum is 2, so page 3 is requested.
        val nextPageNum = (tabooPager?.pageNum ?: 0) + 1
        TabooClient.tabooList(nextPageNum, object : INetworkListener<Pager<Taboo>> {
            override fun onSuccess(data: Pager<Taboo>) {
                // If refresh has not succeeded yet, this result is treated as the first page.
                if (tabooPager == null) {
                    tabooPager = data
                    tabooPager?.pageNum = 1
                } else {
                    // pageNum advances only on success, so after a failed request the same page is
                    // retried.
                    tabooPager?.data?.addAll(data.data)
                    tabooPager?.pageNum = nextPageNum
                }
                updateView()
            }

            override fun onError(error: String) {
                // On failure the tap-to-load action comes back and the loading indicator hides,
                // which lets the user retry.
                findViewById<ConstraintLayout>(R.id.load_complete_group).visibility = View.VISIBLE
                findViewById<ConstraintLayout>(R.id.loading_group).visibility = View.GONE
            }
        })
    }

    private fun updateView() {
        // A null pager, a null data list and an empty list are all treated as empty.
        if ((tabooPager?.data?.size ?: 0) == 0) {
            findViewById<LinearLayout>(R.id.data_group).visibility = View.GONE
            findViewById<LinearLayout>(R.id.empty_data_group).visibility = View.VISIBLE
            GlideUtil.with(this)?.load("https://images.example/taboo/2023/06/10/1686394798395/taboo.png")?.into(findViewById<ImageView>(R.id.iv_empty_data_icon))
        } else {
            findViewById<LinearLayout>(R.id.data_group).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.empty_data_group).visibility = View.GONE
            // Pager decides whether more pages remain. When it does, the tap-to-load action is
            // shown and the loading indicator is reset to hidden.
            if (tabooPager?.hasMore() == true) {
                findViewById<ConstraintLayout>(R.id.load_more_group).visibility = View.VISIBLE
                findViewById<ConstraintLayout>(R.id.load_complete_group).visibility = View.VISIBLE
                findViewById<ConstraintLayout>(R.id.loading_group).visibility = View.GONE

                // The listener is set again on each redraw. Tapping it swaps to the loading group
                // before the next page is requested.
                findViewById<TextView>(R.id.load_complete_action).setOnClickListener {
                    findViewById<ConstraintLayout>(R.id.load_complete_group).visibility = View.GONE
                    findViewById<ConstraintLayout>(R.id.loading_group).visibility = View.VISIBLE
                    onLoadMore()
                }

            } else {
                findViewById<ConstraintLayout>(R.id.load_more_group).visibility = View.GONE
            }
            // A full notifyDataSetChanged is used because both appends and refreshes change the
            // list contents.
            tabooItemAdapter.updateView()
        }
    }

    private fun delTaboo(taboo: Taboo) {
        TabooClient.tabooDelete(taboo.uuid, object : INetworkListener<Any> {
            override fun onSuccess(data: Any) {
                ToastUtil.showToast(this@TabooListActivity, "已将对方移出黑名单")
                // This reloads from page 1 and drops any later pages already merged.
                refresh()
            }

            override fun onError(error: String) {
            }
        })
    }

    inner class TabooItemAdapter(private val tabooListActivity: TabooListActivity) : RecyclerView.Adapter<BaseViewHolder>() {

        inner class TabooItemViewHolder(parent: ViewGroup) : BaseViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_taboo_list, parent, false)) {
            override fun bind(holder: BaseViewHolder, position: Int) {
                // getOrNull guards against a position beyond the list, which leaves the row
                // unbound.
                tabooListActivity.tabooPager?.data?.getOrNull(position)?.let {

                    val guestUser = it.guestUser

                    GlideUtil.with(tabooListActivity)?.load(guestUser.getFormatAvatarUrl())?.into(itemView.findViewById<RoundedImageView>(R.id.iv_avatar))

                    itemView.findViewById<TextView>(R.id.tv_nickname).text = guestUser.nickname

                    if (guestUser.userProfile?.birthday != null) {
                        itemView.findViewById<TextView>(R.id.tv_birthday).visibility = View.VISIBLE
                        // The formatted short year gets a suffix character and a trailing space to
                        // separate it from the next field.
                        itemView.findViewById<TextView>(R.id.tv_birthday).text = "${DateUtil.formatShortYear(guestUser.userProfile?.birthday)}年".plus(" ")
                    } else {
                        itemView.findViewById<TextView>(R.id.tv_birthday).visibility = View.GONE
                    }

                    // Each field is set to visible or gone in both branches, because a recycled
                    // row would otherwise keep the previous item's state.
                    if (!guestUser.userProfile?.city.isNullOrEmpty()) {
                        itemView.findViewById<TextView>(R.id.tv_city).visibility = View.VISIBLE
                        itemView.findViewById<TextView>(R.id.tv_city).text = guestUser.userProfile?.city.plus(" ")
                    } else {
                        itemView.findViewById<TextView>(R.id.tv_city).visibility = View.GONE
                    }

                    if (!guestUser.userProfile?.highestCollege.isNullOrEmpty()) {
                        itemView.findViewById<TextView>(R.id.tv_highest_college).visibility = View.VISIBLE
                        itemView.findViewById<TextView>(R.id.tv_highest_college).text = guestUser.userProfile?.highestCollege
                    } else {
                        itemView.findViewById<TextView>(R.id.tv_highest_college).visibility = View.GONE
                    }

                    // it is the bound Taboo entry, captured so that the button deletes this row's
                    // own item.
                    itemView.findViewById<Button>(R.id.btn_delete_taboo).setOnClickListener { _ ->
                        tabooListActivity.delTaboo(it)
                    }
                }
            }

        }

        fun updateView() {
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
            return TabooItemViewHolder(parent)
        }

        override fun getItemCount(): Int {
            // This is zero until the first load, so the list starts empty.
            return tabooListActivity.tabooPager?.data?.size ?: 0
        }

        override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
            holder.bind(holder, position)
        }

    }

}
