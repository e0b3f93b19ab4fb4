package com.renravan.main.main

import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import androidx.viewpager.widget.ViewPager
import com.elrania.mshk.recommend.HomeRecommendPagerAdapter
import com.elrania.mshk.vip.PlatinumVipNewDialog
import com.google.gson.JsonObject
import com.renravan.main.host.Host
import com.renravan.main.host.HostRunner
import com.renravan.main.main.MainHost.account
import com.renravan.main.main.MainHost.clickText
import com.renravan.main.main.MainHost.shows
import com.renravan.main.main.MainHost.signIn
import com.renravan.main.main.MainHost.start
import com.renravan.main.main.MainHost.until
import com.renravan.standin.PaidApi
import com.renravan.standin.Store
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowDialog
import java.text.SimpleDateFormat
import java.time.DayOfWeek
import java.util.Date
import java.util.Locale

/** The home's weekend unlock cards (in a JVM of their own, as the day they need is set on the shared stand-in). */
@RunWith(HostRunner::class)
class HomeWeekendTest {
    @After
    fun reset() {
        MainHost.main.weekday = DayOfWeek.WEDNESDAY
        Host.resetRouter()
    }

    private fun day(offset: Int) = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(Date(System.currentTimeMillis() + offset * 86_400_000L))

    private fun user(favor: JsonObject) = favor.getAsJsonObject("favorUser").getAsJsonObject("user")

    /** Signs in a new user ([vipBits] 2: a platinum member) with four candidates, on [weekday]; the home shows its cards. */
    private fun weekendHome(nickname: String, vipBits: Int, weekday: DayOfWeek): Triple<String, android.app.Activity, ViewPager> {
        val me = account(nickname)
        synchronized(MainHost.server.store) { MainHost.server.store.account(me).getAsJsonObject("user").addProperty("vipBits", vipBits) }
        repeat(4) { account("$nickname 嘉宾$it", "FEMALE") }
        MainHost.main.weekday = weekday
        signIn(me)
        val main = start()
        fun find(v: View): ViewPager? = if (v is ViewPager && v.adapter is HomeRecommendPagerAdapter) v
            else (v as? ViewGroup)?.children?.firstNotNullOfOrNull { find(it) }
        // three cards of the day, the unlock card, popular guests
        assertTrue(until(20_000) { find(main.window.decorView)?.adapter?.count == 5 })
        return Triple(me, main, find(main.window.decorView)!!.also { it.currentItem = 3 })
    }

    @Test
    fun aMemberUnlocksTheWeekendGuestsOnAFriday() {
        val (me, main, pager) = weekendHome("周五金桃", 2, DayOfWeek.FRIDAY)
        assertTrue(shows(main, "今日可提前解锁周末20位嘉宾"))
        clickText("立即解锁", main.window.decorView)
        assertTrue(until(20_000) { Store.str(MainHost.main.preference(me), "unlockDate")?.startsWith(day(0)) == true })
        val cards = MainHost.main.favorsOf(me, day(0))
        val pre = cards.filter { it["oversoldType"].asString == "PRE_UNLOCK" }
        assertTrue(pre.size >= 2 && pre.size == cards.size - 3)
        assertTrue(until(20_000) { pager.adapter!!.count == cards.size + 1 })
        pager.currentItem = cards.size - 1
        assertTrue(shows(main, Store.str(user(pre.last()), "nickname")!!))
        assertFalse(Host.texts(main).any { it.contains("周末脱单加速器") })
    }

    @Test
    fun aNonMemberIsOfferedPlatinumWhoseDialogLeavesNoBillPaid() {
        val (me, main, _) = weekendHome("周六游客", 0, DayOfWeek.SATURDAY)
        assertTrue(shows(main, "每周五、周六可提前解锁周末嘉宾"))
        assertTrue(shows(main, "今日开通金桃可提前解锁明日10位嘉宾"))
        clickText("开通金桃", main.window.decorView)
        assertTrue(until { ShadowDialog.getLatestDialog().let { it is PlatinumVipNewDialog && it.isShowing } })
        assertTrue(synchronized(MainHost.server.store) {
            PaidApi.of(MainHost.server).cardBills.none { Store.str(it, "userUuid") == me && Store.str(it, "status") != "UNPAID" }
        })
        assertEquals("TOBE_PLATINUM_UNLOCK", MainHost.main.favorsOf(me, day(0)).last()["oversoldType"].asString)
    }
}
