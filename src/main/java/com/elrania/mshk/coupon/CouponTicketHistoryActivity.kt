/*
 * Shows the user's coupon tickets whose status is used or expired. onCreate attaches a
 * TicketAdapter to the RecyclerView and calls refresh. refresh asks CouponTicketClient for the
 * list, stores the returned Pager in couponTicketPage and calls updateView, which switches between
 * an empty placeholder and the list. The stored page is also what ticketPager returns.
 */
package com.elrania.mshk.coupon

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.facade.annotation.Route
import com.elrania.common.coupon.CouponTicket
import com.elrania.common.coupon.enums.CouponTicketStatus
import com.elrania.common.result.Pager
import com.elrania.mshk.base.BaseActivity
import com.elrania.mshk.coupon.ticket.CouponTicketClient
import com.elrania.mshk.coupon.ticket.TicketAdapter
import com.elrania.mshk.coupon.ticket.TicketContext
import com.elrania.mshk.network.INetworkListener
import com.elrania.mshk.util.GlideUtil
import com.renravan.main.R

@Route(path = "/pages/rest/coupon/ticket/History")
class CouponTicketHistoryActivity : BaseActivity(), TicketContext {

    /**
     * Null until the first successful refresh; updateView treats null the same as an empty page.
     */
    var couponTicketPage: Pager<CouponTicket>? = null

    /**
     * Built while the activity is constructed, with the activity itself passed as its
     * TicketContext; onCreate only attaches it to the RecyclerView.
     */
    val ticketAdapter: TicketAdapter = TicketAdapter(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_coupon_ticket_history)
        findViewById<RecyclerView>(R.id.coupon_history_recycler).layoutManager =
            LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.coupon_history_recycler).adapter = ticketAdapter
        refresh()
    }

    /**
     * Both USED and EXPIRED tickets are requested in a single call. On success the new page
     * replaces any earlier one and the view is redrawn; on error the current page and view stay as
     * they are.
     */
    override fun refresh() {
        CouponTicketClient.couponTicketList(listOf(
            CouponTicketStatus.USED,
            CouponTicketStatus.EXPIRED
        ), object : INetworkListener<Pager<CouponTicket>> {
            override fun onSuccess(data: Pager<CouponTicket>) {
                couponTicketPage = data
                updateView()
            }

            override fun onError(error: String) {}
        })
    }

    private fun updateView() {
        val data = couponTicketPage?.data
        // A null page or a null data list both count as size 0. For example, a page with data =
        // null shows the empty group, just like an empty list.
        val size = data?.size ?: 0
        if (size <= 0) {
            findViewById<LinearLayout>(R.id.ll_empty_group).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_history_tip).visibility = View.GONE
            findViewById<RecyclerView>(R.id.coupon_history_recycler).visibility = View.GONE
            GlideUtil.with(this)
                ?.load("https://images.example/dev/2024/05/05/c43888c6e4be4c248021ab3d79b61cf8/default.png")
                ?.into(findViewById<ImageView>(R.id.iv_empty_icon))
        } else {
            findViewById<LinearLayout>(R.id.ll_empty_group).visibility = View.GONE
            findViewById<TextView>(R.id.tv_history_tip).visibility = View.VISIBLE
            findViewById<RecyclerView>(R.id.coupon_history_recycler).visibility = View.VISIBLE
            // The list views are made visible before the adapter is told to update.
            ticketAdapter.updateView()
        }
    }

    override val ticketPager: Pager<CouponTicket>? get() = couponTicketPage

    override val activity: Activity get() = this
}
