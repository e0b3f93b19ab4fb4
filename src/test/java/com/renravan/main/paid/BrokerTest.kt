package com.renravan.main.paid

import android.view.View
import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
import com.elrania.mshk.image.MultiImageActivity
import com.renravan.main.R
import com.renravan.main.host.Host
import com.renravan.main.host.HostRunner
import com.renravan.main.paid.PaidHost.clickText
import com.renravan.main.paid.PaidHost.dialogRoot
import com.renravan.main.paid.PaidHost.dialogShows
import com.renravan.main.paid.PaidHost.held
import com.renravan.main.paid.PaidHost.open
import com.renravan.main.paid.PaidHost.settle
import com.renravan.main.paid.PaidHost.shows
import com.renravan.main.paid.PaidHost.signedIn
import com.renravan.main.paid.PaidHost.toast
import com.renravan.main.paid.PaidHost.until
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** Brokers: intro, apply (coins lacking, a recharge whose payment fails here), subscribe page. */
@RunWith(HostRunner::class)
class BrokerTest {
    @After
    fun reset() = Host.resetRouter()

    @Test
    fun applyingWithoutCoinsOffersARecharge() {
        val me = signedIn("申请挂牌")
        val a = open("/pages/rest/broker/Index")
        assertTrue(shows(a, "99永久桃花，申请挂牌"))
        clickText("99永久桃花，申请挂牌", a.window.decorView)
        // The apply dialog names the 99-coin cost. Confirming it with no coins held leads to the
        // shortage dialog with its recharge bags.
        assertTrue(dialogShows("消耗99永久桃花"))
        dialogRoot().findViewById<View>(R.id.btn_apply).performClick()
        assertTrue(dialogShows("本次需消耗99桃花，当前桃花不足"))
        val bags = dialogRoot().findViewById<RecyclerView>(R.id.recharge_recycler_view)
        // Waits until the bag list holds more than one item before the first one is clicked.
        assertTrue(until { bags.childCount > 1 })
        bags.getChildAt(0).performClick()
        settle()
        dialogRoot().findViewById<View>(R.id.btn_confirm).performClick()
        assertTrue(toast("支付失败"))
        // single fails if the user has no bill or more than one. The bill holds the first bag's 6
        // coins even though the payment failed.
        assertEquals(6, held { coinBills.single { it["userUuid"].asString == me }["coin"].asInt })
    }

    @Test
    fun introShowsItsArticleAndLeadsToTheApplyPage() {
        signedIn("挂牌介绍")
        val a = open("/pages/rest/broker/Intro")
        // The intro article arrives as data loaded into the WebView, and is checked through the
        // WebView's shadow.
        assertTrue(until { shadowOf(a.findViewById<WebView>(R.id.web_view)).lastLoadDataWithBaseURL?.data?.contains("金牌小编介绍") == true })
        a.findViewById<View>(R.id.btn_apply_broker).performClick()
        val apply = Host.follow()!!
        assertTrue(shows(apply, "小桃"))
    }

    @Test
    fun subscribePageShowsTheBrokerCodeLarge() {
        signedIn("关注小编")
        val a = open("/pages/rest/subscribe/Index")
        a.findViewById<View>(R.id.iv_icon).performClick()
        // Tapping the icon must start the full-screen image page.
        assertTrue(PaidHost.next(MultiImageActivity::class.java) != null)
    }
}
