/*
 * Lets the ticket list's helpers reach the host activity, its current page and a reload.
 */
package com.elrania.mshk.coupon.ticket

import android.app.Activity
import com.elrania.common.coupon.CouponTicket
import com.elrania.common.result.Pager

interface TicketContext {
    val activity: Activity

    val ticketPager: Pager<CouponTicket>?

    fun refresh()
}
