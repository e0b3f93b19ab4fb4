/*
 * Shows the user's collected guests in a two-column grid and pages through them on demand.
 * onCreate wires the adapter and calls refresh, which loads page 1 and replaces collectGuestPager;
 * collectGuestLoadMore requests the next page and appends its items to that same pager. Successful
 * loads, and a failed load-more, end in updateView, which sets the platinum tip and the footer
 * groups from the user and pager state, then notifies collectAdapter. cancelCollect confirms
 * through a modal, cancels on the server and reloads from page 1.
 */
package com.elrania.mshk.collection

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager

import com.alibaba.android.arouter.facade.annotation.Route
import com.elrania.common.collect.CollectGuest
import com.elrania.common.result.Pager
import com.elrania.common.user.User
import com.elrania.common.user.enums.VipBit
import com.elrania.mshk.base.BaseActivity
import com.elrania.mshk.base.view.UniversalModal
import com.elrania.mshk.network.INetworkListener
import com.elrania.mshk.universal.Moon
import com.elrania.mshk.user.UserClient
import com.elrania.mshk.util.ToastUtil
import com.elrania.mshk.vip.PlatinumVipCardMode
import com.elrania.mshk.vip.PlatinumVipInfo
import com.elrania.mshk.vip.PlatinumVipListener
import com.elrania.mshk.vip.PlatinumVipNewDialog
import com.elrania.tracker.Tracker
import com.elrania.tracker.model.enums.ActionType
import com.elrania.tracker.model.enums.IntentType
import com.renravan.main.R
import kotlinx.android.synthetic.main.activity_collect_guest_list.*

@Route(path = "/pages/rest/collect/guest/List")
class CollectGuestListActivity : BaseActivity() {

    // Built at construction with this activity passed in; updateView calls notifyDataSetChanged on
    // it after each pager change.
    val collectAdapter = CollectAdapter(this)

    // Null until the first successful load; pageNum records the last page merged in.
    var collectGuestPager: Pager<CollectGuest>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_collect_guest_list)
        recycler_view.adapter = collectAdapter
        recycler_view.layoutManager = GridLayoutManager(this, 2)
        refresh()
    }

    fun refresh() {
        CollectGuestClient.collectGuestList(1, object: INetworkListener<Pager<CollectGuest>> {
            override fun onSuccess(data: Pager<CollectGuest>) {
                // Replaces any earlier pages outright, so a refresh after a cancel drops pages
                // loaded beyond the first, and pageNum is forced to 1.
                collectGuestPager = data.also {
                    it.pageNum = 1
                }
                updateView()
            }

            // A failed refresh leaves the old pager and view as they were.
            override fun onError(error: String) {

            }
        })
    }

    private fun collectGuestLoadMore() {
        // Next page follows the last one loaded, e.g. pageNum 2 requests page 3; with no pager yet
        // it requests page 1.
        val pageNum = (collectGuestPager?.pageNum ?: 0) + 1
        CollectGuestClient.collectGuestList(pageNum, object: INetworkListener<Pager<CollectGuest>> {
            override fun onSuccess(data: Pager<CollectGuest>) {
                // With no pager yet, the response becomes the pager with pageNum 1.
                if (collectGuestPager == null){
                    collectGuestPager = data.also {
                        it.pageNum = 1
                    }
                } else {
                    // Only the item list is merged; the new response's other fields are dropped,
                    // and pageNum advances to the page just requested.
                    collectGuestPager?.data?.addAll(data.data)
                    collectGuestPager?.also {
                        it.pageNum = pageNum
                    }
                }
                updateView()
            }

            override fun onError(error: String) {
                // Redrawing on failure swaps the loading indicator shown by the load-more click
                // back for the footer button.
                updateView()
            }
        })
    }

    fun updateView() {
        val user = Moon.user
        // Platinum members get no upsell tip; others get a tip whose click listener is set again
        // on each call.
        if (VipBit.hasVipBit(user.vipBits, VipBit.PLATINUM_VIP)) {
            vip_tip_group.visibility = View.GONE
        } else {
            vip_tip_group.visibility = View.VISIBLE
            vip_tip_group.setOnClickListener {
                Tracker.report(ActionType.CLICK_BUTTON, IntentType.ENTER_BUY_PLATINUM_GUEST_COLLECT)
                PlatinumVipNewDialog.show(this, PlatinumVipInfo(object: PlatinumVipListener {
                    override fun onPurchaseSuccessCallback() {
                        // Reloads the user before redrawing, since updateView decides the tip from
                        // Moon.user's vip bits.
                        UserClient.httpTinyLogin(object: INetworkListener<User> {
                            override fun onSuccess(data: User) {
                                updateView()
                            }

                            override fun onError(error: String) {

                            }
                        })
                    }

                    override fun onClickFulfillPrerequisite() {
                        updateView()
                    }

                }, PlatinumVipCardMode.SECOND, 0))
            }
        }



        // More pages show the load-more button; no pages and no items show the empty view;
        // otherwise the footer is hidden.
        if (collectGuestPager?.hasMore() == true) {
            load_more_group.visibility = View.VISIBLE
            no_data_group.visibility = View.GONE
            load_complete_group.visibility = View.VISIBLE
            loading_group.visibility = View.GONE
            // The click swaps the button for the loading group, and the updateView that follows
            // the load restores the footer.
            load_complete_action.setOnClickListener {
                load_complete_group.visibility = View.GONE
                loading_group.visibility = View.VISIBLE
                collectGuestLoadMore()
            }
        } else if (((collectGuestPager?.data?.size) ?: 0) == 0) {
            load_more_group.visibility = View.GONE
            no_data_group.visibility = View.VISIBLE
        } else {
            load_more_group.visibility = View.GONE
            no_data_group.visibility = View.GONE
        }
        collectAdapter.notifyDataSetChanged()
    }

    // Confirms using the guest's nickname; a successful cancel reloads from page 1, while an error
    // is only shown as a toast.
    fun cancelCollect(collectGuest: CollectGuest) {
        UniversalModal(this)
            .setDesc("确定取消收藏${collectGuest.guestUser?.nickname}吗？")
            .setPrimary("确定", View.OnClickListener {
                CollectGuestClient.collectGuestCancel(collectGuest.guestUserUuid, object: INetworkListener<Any?> {
                    override fun onSuccess(data: Any?) {
                        ToastUtil.showToast(this@CollectGuestListActivity, "已取消收藏")
                        refresh()
                    }

                    override fun onError(error: String) {
                        ToastUtil.showToast(this@CollectGuestListActivity, error)
                    }
                })
            })
            .setMinor("取消", null).show()

    }

}
