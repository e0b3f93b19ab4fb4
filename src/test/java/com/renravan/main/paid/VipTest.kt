/*
 * Checks the platinum VIP dialog that a signed-in user reaches from the locked-visits page. The
 * test first waits until the page has wired the lock's click listener, since clicking earlier
 * would do nothing. It then checks which card the dialog's pager opens on and how many indicator
 * dots it has. Confirming a purchase must show the payment-failed toast, record one platinum card
 * bill for this user, and leave the dialog open.
 */
package com.renravan.main.paid

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.ViewPager
import com.elrania.mshk.vip.PlatinumVipNewDialog
import com.renravan.main.R
import com.renravan.main.host.Host
import com.renravan.main.host.HostRunner
import com.renravan.main.paid.PaidHost.held
import com.renravan.main.paid.PaidHost.open
import com.renravan.main.paid.PaidHost.signedIn
import com.renravan.main.paid.PaidHost.toast
import com.renravan.main.paid.PaidHost.until
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowDialog

/** The platinum VIP dialog of the locked visits: opened on its visits card; a buy whose payment fails leaves it open. */
@RunWith(HostRunner::class)
class VipTest {
    @After
    fun reset() = Host.resetRouter()

    @Test
    fun lockedVisitsOpenTheVipDialogOnItsVisitsCard() {
        val me = signedIn("看访客")
        val a = open("/pages/rest/guest/visit/Index")
        val lock = a.findViewById<View>(R.id.btn_lock_visit)
        // performClick only acts once a listener is set, so the click waits for the page to attach
        // one.
        assertTrue(until { lock.hasOnClickListeners() })
        lock.performClick()
        assertTrue(until { ShadowDialog.getLatestDialog() is PlatinumVipNewDialog })
        val dialog = ShadowDialog.getLatestDialog()
        // Index 1 is the second card, the visits one, not the pager's default first page.
        assertEquals(1, dialog.findViewById<ViewPager>(R.id.view_pager).currentItem)
        // One dot a card, whatever card it opens on.
        assertEquals(9, dialog.findViewById<ViewGroup>(R.id.indicator_group).childCount)
        val confirm = dialog.findViewById<View>(R.id.btnConfirm)
        assertTrue(until { confirm.isShown })
        confirm.performClick()
        assertTrue(toast("支付失败"))
        // single throws unless there is exactly one bill for this user, so the bill must exist
        // even though the payment failed.
        assertEquals("PLATINUM", held { cardBills.single { it["userUuid"].asString == me }["category"].asString })
        assertTrue(dialog.isShowing)
    }
}
