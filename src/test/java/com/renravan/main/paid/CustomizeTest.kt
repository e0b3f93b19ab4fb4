package com.renravan.main.paid

import android.view.View
import android.widget.EditText
import com.elrania.mshk.customize.CustomizeAccurateActivity
import com.renravan.main.R
import com.renravan.main.host.Host
import com.renravan.main.host.HostRunner
import com.renravan.main.paid.PaidHost.held
import com.renravan.main.paid.PaidHost.next
import com.renravan.main.paid.PaidHost.open
import com.renravan.main.paid.PaidHost.settle
import com.renravan.main.paid.PaidHost.shows
import com.renravan.main.paid.PaidHost.signedIn
import com.renravan.main.paid.PaidHost.toast
import com.renravan.main.paid.PaidHost.until
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** 1v1 matchmaking: intro, accurate page, payment (unpaid), flow with its star rating, history. */
@RunWith(HostRunner::class)
class CustomizeTest {
    @After
    fun reset() = Host.resetRouter()

    private fun bills(me: String) = held { customizeBills.filter { it["userUuid"].asString == me } }

    /** Books from the intro page: the order is created and stays unpaid. */
    private fun book(me: String): JsonObject {
        val a = open("/pages/rest/customize/Intro")
        assertTrue(shows(a, "立即预约"))
        settle()
        a.findViewById<View>(R.id.btn_appointment).performClick()
        assertTrue(until { bills(me).size == 1 })
        assertTrue(toast("支付失败"))
        return bills(me).single()
    }

    @Test
    fun bookingFromTheIntroStaysUnpaid() {
        val me = signedIn("预约红娘")
        val bill = book(me)
        assertEquals("UNPAID", bill["status"].asString)
        assertEquals("UNPAID", held { pays[bill["payUuid"].asString]!!["status"].asString })
        assertTrue(held { runningBill(me) } == null)
    }

    @Test
    fun payButtonOpensTheAccuratePageWhichAlsoStaysUnpaid() {
        val me = signedIn("精准匹配")
        val a = open("/pages/rest/customize/Intro")
        assertTrue(shows(a, "立即预约"))
        a.findViewById<View>(R.id.tv_pay).performClick()
        val accurate = next(CustomizeAccurateActivity::class.java)!!
        settle()
        accurate.findViewById<View>(R.id.btn_appointment).performClick()
        assertTrue(until { bills(me).size == 1 })
        assertTrue(toast("支付失败"))
        assertEquals("UNPAID", bills(me).single()["status"].asString)
    }

    @Test
    fun flowAsksForEveryRatingThenSendsTheComment() {
        val me = signedIn("服务反馈")
        val bill = book(me)
        synchronized(PaidHost.server.store) { bill.addProperty("procedure", "WAIT_COMMENT") }
        val f = open("/pages/rest/customize/Flow") { withString("customizeBillUuid", bill["uuid"].asString) }
        assertTrue(shows(f, "服务反馈"))
        f.findViewById<View>(R.id.btn_step_4_feedback).performClick()
        assertTrue(toast("有未评分的项"))
        for ((rate, star) in listOf(R.id.step_4_rate_overall to R.id.iv_star_5, R.id.step_4_rate_broker to R.id.iv_star_4, R.id.step_4_rate_target to R.id.iv_star_3)) {
            f.findViewById<View>(rate).findViewById<View>(star).performClick()
        }
        f.findViewById<View>(R.id.btn_step_4_yes).performClick()
        f.findViewById<EditText>(R.id.step_4_feedback_edit_content).setText("红娘很用心")
        f.findViewById<View>(R.id.btn_step_4_feedback).performClick()
        assertTrue(until { bill["procedure"].asString == "WAIT_REVIEW" })
        assertEquals(listOf(5, 4, 3), listOf("commentOverallStar", "commentBrokerStar", "commentTargetStar").map { bill[it].asInt })
        assertEquals("YES", bill["commentRepurchase"].asString)
        assertTrue(shows(f, "红娘很用心"))
    }

    @Test
    fun serviceIconShowsTheRecommenderCode() {
        signedIn("联系推荐官")
        val a = open("/pages/rest/customize/Intro")
        assertTrue(shows(a, "立即预约"))
        a.findViewById<View>(R.id.iv_service).performClick()
        assertTrue(PaidHost.dialogShows("长按保存二维码，联系官方推荐官"))
    }

    @Test
    fun historyHoldsNoUnpaidBooking() {
        val me = signedIn("历史")
        book(me)
        val h = open("/pages/rest/customize/History")
        settle()
        assertFalse(Host.texts(h).any { it.contains("红娘测评中") })
    }
}
