/*
 * Drives the coupon card and ticket pages against PaidHost's server, and each test signs in a new
 * account so that its bills and coins can be picked out by uuid. Pages open by route through open.
 * Assertions poll with until, shows, toast and dialogShows instead of checking once, because the
 * replies to a click land later. Two tests chain across pages: redeeming a ticket first changes
 * what the card page or the coupon history shows afterwards.
 */
package com.renravan.main.paid

import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.elrania.mshk.coupon.CouponPlatinumFragment
import com.renravan.main.R
import com.renravan.main.host.Host
import com.renravan.main.host.HostRunner
import com.renravan.main.paid.PaidHost.dialogRoot
import com.renravan.main.paid.PaidHost.dialogShows
import com.renravan.main.paid.PaidHost.held
import com.renravan.main.paid.PaidHost.open
import com.renravan.main.paid.PaidHost.settle
import com.renravan.main.paid.PaidHost.shows
import com.renravan.main.paid.PaidHost.signedIn
import com.renravan.main.paid.PaidHost.toast
import com.renravan.main.paid.PaidHost.until
import com.renravan.main.paid.PaidHost.user
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowDialog

/** Coupon cards (platinum and normal) and coupon tickets with their history. */
@RunWith(HostRunner::class)
class CouponTest {
    @After
    fun reset() = Host.resetRouter()

    /**
     * Opens the ticket page, types the code and taps exchange. settle gives the exchange time to
     * finish before the caller inspects the page, and the returned activity is still the ticket
     * list.
     */
    private fun redeem(code: String): android.app.Activity {
        val a = open("/pages/rest/coupon/ticket/Index")
        a.findViewById<EditText>(R.id.edit_input_ticket).setText(code)
        a.findViewById<Button>(R.id.btn_exchange).performClick()
        settle()
        return a
    }

    @Test
    fun cardsShowTheirPricesAndBuyThePlatinumCard() {
        // me is the new account's uuid, used below to find this user's one card bill among all
        // held bills.
        val me = signedIn("金桃主")
        val a = open("/pages/rest/coupon/card/Index")
        val price = a.findViewById<TextView>(R.id.tv_btn_price)
        // The price text arrives after loading, so it is polled. 299 is the price before any
        // voucher; the voucher test expects 249.
        assertTrue(until { price.text.toString() == "299" })
        assertTrue(shows(a, "解锁金桃主"))
        a.findViewById<View>(R.id.btn_exposure_group).performClick()
        // The payment fails, but a card bill is still stored. single throws if this user has no
        // card bill or more than one.
        assertTrue(toast("支付失败"))
        assertEquals("PLATINUM", held { cardBills.single { it["userUuid"].asString == me }["category"].asString })
        // Switching to the normal tab needs a settle before its title can show.
        a.findViewById<View>(R.id.title_normal).performClick()
        settle()
        assertTrue(shows(a, "解锁银桃主"))
    }

    /** A platinum member taps the contact image, then its image, and confirms saving: the save goes on (here to its permission prompt). */
    @Test
    fun platinumContactImageIsSavedFromItsDialog() {
        // 1 shl 1 sets vipBits to 2 on the user before the login runs.
        signedIn("金桃存图") { addProperty("vipBits", 1 shl 1) }
        val a = open("/pages/rest/coupon/card/Index") as androidx.fragment.app.FragmentActivity
        // The grid sits inside the platinum fragment, so it is reached through the support
        // fragment manager. first throws if no such fragment is attached.
        val grid = a.supportFragmentManager.fragments.filterIsInstance<CouponPlatinumFragment>().first().requireView().findViewById<RecyclerView>(R.id.item_recycler)
        // Looks up the last adapter position on every call, because the holder stays null until
        // that row is bound.
        fun image() = grid.findViewHolderForAdapterPosition(grid.adapter!!.itemCount - 1)?.itemView?.findViewById<View>(R.id.iv_image)
        assertTrue(until { image() != null })
        image()!!.performClick()
        assertTrue(dialogShows("长按保存图片至相册"))
        dialogRoot().findViewById<View>(R.id.iv_image).performClick()
        // The confirm alert becomes the latest dialog. Its description is polled because it
        // appears only after the image click.
        assertTrue(until { ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_alert_desc)?.text?.toString() == "保存图片" })
        dialogRoot().findViewById<View>(R.id.btn_alert_primary).performClick()
        // Reaching the storage-permission dialog shows that the save went past the confirmation.
        assertTrue(dialogShows("保存图片需要存储权限"))
    }

    @Test
    fun aVoucherLowersThePlatinumPrice() {
        signedIn("代金券")
        // The voucher is redeemed before the card page opens, so the page already has it when it
        // loads.
        val list = redeem("JINTAO50")
        assertTrue(shows(list, "金桃主50元代金券"))
        val a = open("/pages/rest/coupon/card/Index")
        // 249 is 299 less the 50 of the voucher.
        assertTrue(until { a.findViewById<TextView>(R.id.tv_btn_price).text.toString() == "249" })
        assertTrue(shows(a, "已优惠￥50"))
    }

    @Test
    fun exchangingACoinTicketCreditsCoinsAndMovesItToHistory() {
        val me = signedIn("兑换券")
        val a = redeem("taohua30")
        assertTrue(shows(a, "30限时桃花"))
        val rows = a.findViewById<RecyclerView>(R.id.coupon_recycler)
        // The redeemed ticket is taken as the first row of the coupon list.
        rows.getChildAt(0).findViewById<View>(R.id.btn_to_use).performClick()
        assertTrue(dialogShows("30限时桃花已入账"))
        // gainCoin is read from the stored user, so 30 proves the credit reached the server and
        // not only the dialog.
        assertEquals(30, user(me)["gainCoin"].asInt)
        // The used ticket must leave this list before the history is opened to find it again.
        assertTrue(until { Host.texts(a).none { it.contains("30限时桃花") } })
        a.findViewById<View>(R.id.ll_history_coupon_group).performClick()
        val history = Host.follow()!!
        assertTrue(shows(history, "30限时桃花"))
    }
}
