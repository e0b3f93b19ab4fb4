/*
 * Shows the user's coupon tickets with status NEW and lets them enter a ticket code to claim
 * another. The edit box copies its text into ticketContent. The exchange button sends that text
 * through CouponTicketBagClient and, on success, calls refresh. refresh asks CouponTicketClient
 * for the list, stores the page in couponTicketPage and calls updateView, which switches between
 * the empty state and the RecyclerView. Each request's Disposable goes into pendingRequests, which
 * onDestroy clears.
 */
package com.elrania.mshk.coupon.ticket

import android.app.Activity
import android.os.Bundle
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.elrania.common.coupon.CouponTicket
import com.elrania.common.coupon.enums.CouponTicketStatus
import com.elrania.common.result.Pager
import com.elrania.mshk.base.BaseActivity
import com.elrania.mshk.network.INetworkListener
import com.elrania.mshk.universal.Sun
import com.elrania.mshk.util.GlideUtil
import com.elrania.mshk.util.ResUtil
import com.renravan.main.R
import io.reactivex.disposables.CompositeDisposable

@Route(path = "/pages/rest/coupon/ticket/Index")
class CouponTicketListActivity : BaseActivity(), TicketContext {
    // properties
    var ticketContent: String? = null
    /**
     * Last list page received by refresh; it stays null until the first successful load, and
     * updateView counts null as zero tickets.
     */
    var couponTicketPage: Pager<CouponTicket>? = null
    /**
     * Created once per activity and kept across reloads; updateView only asks it to redraw and
     * never replaces it.
     */
    val ticketAdapter = TicketAdapter(this)
    /**
     * Holds the Disposable of each network call so onDestroy can cancel the ones still running.
     */
    private val pendingRequests = CompositeDisposable()

    override val activity: Activity
        get() = this

    override val ticketPager: Pager<CouponTicket>?
        get() = this.couponTicketPage

    // override methods
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.setContentView(R.layout.activity_coupon_ticket_list)
        // Captured so the anonymous listener objects below can reach the activity, since this
        // inside them would mean the listener.
        val activity = this
        this.findViewById<Button>(R.id.btn_exchange).setOnClickListener {
            // ticketContent stays null until the edit box's first text change, so a tap before any
            // typing sends nothing but still hides the keyboard.
            if (ticketContent != null) {
                val request = CouponTicketBagClient.couponTicketFetch(ticketContent!!, object : INetworkListener<CouponTicket> {
                    override fun onSuccess(data: CouponTicket) {
                        // Reloads the list so it reflects the exchange, then empties the input
                        // box.
                        activity.refresh()
                        activity.ticketContent = java.lang.String.valueOf("")
                        activity.findViewById<EditText>(R.id.edit_input_ticket).setText(activity.ticketContent)
                    }

                    override fun onError(error: String) {
                        // A failed exchange also clears the box; the error text is not shown to
                        // the user.
                        activity.ticketContent = java.lang.String.valueOf("")
                        activity.findViewById<EditText>(R.id.edit_input_ticket).setText(activity.ticketContent)
                    }
                })
                pendingRequests.add(request)
            }

            // Hide the keyboard
            val im = getSystemService(INPUT_METHOD_SERVICE) as? InputMethodManager
            // Runs after every tap, whether or not a request was sent; the as? cast skips this
            // step when the service is not an InputMethodManager.
            im?.hideSoftInputFromWindow(activity.findViewById<EditText>(R.id.edit_input_ticket).windowToken, InputMethodManager.HIDE_NOT_ALWAYS)

            // Clear the focus
            activity.findViewById<EditText>(R.id.edit_input_ticket).clearFocus()
        }

        this.findViewById<LinearLayout>(R.id.ll_history_coupon_group).setOnClickListener {
            Sun.navigateTo("/pages/rest/coupon/ticket/History")
        }

        this.findViewById<EditText>(R.id.edit_input_ticket).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // nothing todo
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Keeps ticketContent equal to the box's text after each edit, including the
                // setText calls in the exchange callbacks, so the button sends the current text.
                this@CouponTicketListActivity.ticketContent = s?.toString()
            }

            override fun afterTextChanged(s: android.text.Editable?) {
                // nothing todo here
            }
        })


        this.findViewById<RecyclerView>(R.id.coupon_recycler).layoutManager = LinearLayoutManager(this)
        this.findViewById<RecyclerView>(R.id.coupon_recycler).adapter = this.ticketAdapter

        this.findViewById<ImageView>(R.id.iv_ll_history_coupon_right_arrow).setColorFilter(ResUtil.getColor(this, R.color.main_bottom_bar_title_unselect))

        // Loads the list once on creation; later loads come from a successful exchange or from
        // callers of refresh through TicketContext.
        this.refresh()
    }

    override fun refresh() {
        // Requests only NEW tickets; errors are ignored, so the previous page and view stay as
        // they were.
        val request = CouponTicketClient.couponTicketList(listOf(CouponTicketStatus.NEW), object : INetworkListener<Pager<CouponTicket>> {
            override fun onSuccess(data: Pager<CouponTicket>) {
                couponTicketPage = data
                updateView()
            }

            override fun onError(error: String) {
                // nothing todo here
            }
        })
        pendingRequests.add(request)
    }

    override fun onDestroy() {
        // clear disposes every pending request, so no callback reaches the views after the
        // activity is gone.
        pendingRequests.clear()
        super.onDestroy()
    }

    // private methods
    private fun updateView() {
        // A null page or null data counts as zero; for example, a page with an empty list gives
        // size 0 and the empty state.
        val size: Int = this.couponTicketPage?.data?.size ?: 0
        if (size <= 0) {
            // show empty
            this.findViewById<LinearLayout>(R.id.ll_empty_group).visibility = View.VISIBLE
            this.findViewById<RecyclerView>(R.id.coupon_recycler).visibility = View.GONE
            GlideUtil.with(this)
                ?.load("https://cdn.example/dev/2024/05/05/c43888c6e4be4c248021ab3d79b61cf8/default.png")?.into(this.findViewById(R.id.iv_empty_icon))
        } else {
            // show recycler
            this.findViewById<LinearLayout>(R.id.ll_empty_group).visibility = View.GONE
            this.findViewById<RecyclerView>(R.id.coupon_recycler).visibility = View.VISIBLE
            // Called after couponTicketPage has been replaced, so anything the adapter reads
            // through ticketPager is already the new page.
            this.ticketAdapter.updateView()
        }
    }
}
