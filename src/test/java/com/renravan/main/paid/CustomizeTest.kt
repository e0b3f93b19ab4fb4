/*
 * Exercises the 1v1 matchmaking pages: booking from the intro or accurate page, the history list,
 * and the flow's feedback step. A booking stores a customize bill even though payment fails, so
 * tests find it through held. Where a later stage is needed, a test writes the bill's status
 * fields itself under the store lock. Assertions poll because page data arrives after loading.
 */
package com.renravan.main.paid

import android.view.View
import android.webkit.WebView
import android.widget.EditText
import com.elrania.mshk.customize.CustomizeAccurateActivity
import com.elrania.mshk.customize.CustomizeFlowActivity
import com.elrania.mshk.customize.CustomizeIntroActivity
import com.renravan.main.R
import com.renravan.main.host.Host
import com.renravan.main.host.HostRunner
import com.renravan.main.paid.PaidHost.clickText
import com.renravan.main.paid.PaidHost.held
import com.renravan.main.paid.PaidHost.next
import com.renravan.main.paid.PaidHost.open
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

/** 1v1 matchmaking: booking from the intro and the accurate page (its payment fails here), history, flow with its star rating. */
@RunWith(HostRunner::class)
class CustomizeTest {
    @After
    fun reset() = Host.resetRouter()

    /**
     * Filters this user's customize bills under the store lock. The list is new, but its elements
     * are the stored JsonObjects, so later reads of a bill see what the server writes into it.
     */
    private fun bills(me: String) = held { customizeBills.filter { it["userUuid"].asString == me } }

    /** Books from the intro; once the bill is paid (the stand-in never marks it), history lists it and its flow asks for every rating, then sends the comment. */
    @Test
    fun bookingIsListedOncePaidAndItsFlowSendsTheRating() {
        val me = signedIn("服务反馈")
        val a = open("/pages/rest/customize/Intro")
        // The appointment button is clicked only once the loaded customize item has a non-empty
        // uuid.
        assertTrue(until { (a as CustomizeIntroActivity).customize.uuid.isNotEmpty() })
        a.findViewById<View>(R.id.btn_appointment).performClick()
        assertTrue(toast("支付失败"))
        val bill = bills(me).single()
        // The failed payment does not mark the bill paid. The test therefore sets PAID and
        // WAIT_COMMENT itself, under the store lock, to reach the feedback step.
        synchronized(PaidHost.server.store) { bill.addProperty("status", "PAID"); bill.addProperty("procedure", "WAIT_COMMENT") }
        val h = open("/pages/rest/customize/History")
        assertTrue(shows(h, "待评价"))
        // clickText climbs from the 待评价 label to its nearest clickable ancestor; next then
        // launches the flow activity from the started intent.
        clickText("待评价", h.window.decorView)
        val f = next(CustomizeFlowActivity::class.java)!!
        assertTrue(shows(f, "服务反馈"))
        f.findViewById<View>(R.id.btn_step_4_feedback).performClick()
        // Submitting before any star is chosen is refused with this toast.
        assertTrue(toast("有未评分的项"))
        // Picks 5, 4 and 3 stars for overall, broker and target; the assertion below expects them
        // in that order.
        for ((rate, star) in listOf(R.id.step_4_rate_overall to R.id.iv_star_5, R.id.step_4_rate_broker to R.id.iv_star_4, R.id.step_4_rate_target to R.id.iv_star_3)) {
            f.findViewById<View>(rate).findViewById<View>(star).performClick()
        }
        // This tap is what the assertion below expects to store as commentRepurchase YES.
        f.findViewById<View>(R.id.btn_step_4_yes).performClick()
        f.findViewById<EditText>(R.id.step_4_feedback_edit_content).setText("红娘很用心")
        f.findViewById<View>(R.id.btn_step_4_feedback).performClick()
        // bill is the stored object itself, so polling its procedure sees the server's move to
        // WAIT_REVIEW.
        assertTrue(until { bill["procedure"].asString == "WAIT_REVIEW" })
        assertEquals(listOf(5, 4, 3), listOf("commentOverallStar", "commentBrokerStar", "commentTargetStar").map { bill[it].asInt })
        assertEquals("YES", bill["commentRepurchase"].asString)
        assertTrue(shows(f, "红娘很用心"))
    }

    @Test
    fun payButtonOpensTheAccuratePageWhichBooks() {
        val me = signedIn("精准匹配")
        val a = open("/pages/rest/customize/Intro")
        assertTrue(shows(a, "立即预约"))
        a.findViewById<View>(R.id.tv_pay).performClick()
        val accurate = next(CustomizeAccurateActivity::class.java)!!
        // The accurate page fills its WebView through loadDataWithBaseURL, so the shadow's last
        // loaded data is polled for the text.
        assertTrue(until { shadowOf(accurate.findViewById<WebView>(R.id.web_view)).lastLoadDataWithBaseURL?.data?.contains("1v1专属红娘") == true })
        accurate.findViewById<View>(R.id.btn_appointment).performClick()
        assertTrue(toast("支付失败"))
        // Exactly one bill shows that the accurate page booked once, despite the failed payment.
        assertEquals(1, bills(me).size)
    }

    @Test
    fun serviceIconShowsTheRecommenderCode() {
        signedIn("联系推荐官")
        val a = open("/pages/rest/customize/Intro")
        assertTrue(shows(a, "立即预约"))
        a.findViewById<View>(R.id.iv_service).performClick()
        assertTrue(PaidHost.dialogShows("长按保存二维码，联系官方推荐官"))
    }
}
