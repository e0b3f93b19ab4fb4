package com.renravan.main.paid

import android.view.View
import com.elrania.mshk.vip.PlatinumVipCardMode
import com.elrania.mshk.vip.PlatinumVipDialogNew
import com.elrania.mshk.vip.PlatinumVipInfo
import com.elrania.mshk.vip.PlatinumVipListener
import com.renravan.main.R
import com.renravan.main.host.Host
import com.renravan.main.host.HostRunner
import com.renravan.main.paid.PaidHost.dialogRoot
import com.renravan.main.paid.PaidHost.dialogShows
import com.renravan.main.paid.PaidHost.held
import com.renravan.main.paid.PaidHost.open
import com.renravan.main.paid.PaidHost.signedIn
import com.renravan.main.paid.PaidHost.toast
import com.renravan.main.paid.PaidHost.until
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowDialog

/** The platinum VIP dialogs: cards and prices shown, buying stays unpaid. */
@RunWith(HostRunner::class)
class VipTest {
    @After
    fun reset() = Host.resetRouter()

    @Test
    fun lockedVisitsOpenTheVipDialogWhoseBuyStaysUnpaid() {
        val me = signedIn("最近来访")
        val a = open("/pages/rest/guest/visit/Index")
        a.findViewById<View>(R.id.btn_lock_visit).performClick()
        assertTrue(dialogShows("最近来访"))
        assertTrue(dialogShows("隐身模式"))
        val confirm = dialogRoot().findViewById<View>(R.id.btnConfirm)
        assertTrue(until { confirm.isShown })
        confirm.performClick()
        assertTrue(until { held { cardBills.any { it["userUuid"].asString == me } } })
        val bill = held { cardBills.single { it["userUuid"].asString == me } }
        assertEquals("PLATINUM", bill["category"].asString)
        assertEquals("UNPAID", bill["status"].asString)
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun theDialogShowsTheVoucherDiscountAndItsPrice() {
        signedIn("金桃优惠")
        val list = open("/pages/rest/coupon/ticket/Index")
        list.findViewById<android.widget.EditText>(R.id.edit_input_ticket).setText("JINTAO50")
        list.findViewById<View>(R.id.btn_exchange).performClick()
        assertTrue(until { held { tickets.isNotEmpty() } })
        var fulfilled = false
        PlatinumVipDialogNew.show(list, PlatinumVipInfo(object : PlatinumVipListener {
            override fun onPurchaseSuccessCallback() {}
            override fun onClickFulfillPrerequisite() { fulfilled = true }
        }, PlatinumVipCardMode.FIRST, 0))
        assertTrue(dialogShows("消耗￥249，解锁金桃特权"))
        assertTrue(dialogShows("已优惠￥50"))
        assertTrue(dialogShows("免费应征"))
        assertFalse(fulfilled)
    }
}
