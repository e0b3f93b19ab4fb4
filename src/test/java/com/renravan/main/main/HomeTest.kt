package com.renravan.main.main

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import androidx.viewpager.widget.ViewPager
import com.elrania.mshk.recommend.HomeRecommendPagerAdapter
import com.elrania.mshk.recommend.setting.DailySettingsActivity
import com.elrania.mshk.ui.DailyFavorHistoryActivity
import com.elrania.mshk.user.detail.UserDetailActivity
import com.elrania.mshk.vip.PlatinumVipNewDialog
import com.google.gson.JsonObject
import com.renravan.main.R
import com.renravan.main.host.Host
import com.renravan.main.host.HostRunner
import com.renravan.main.main.MainHost.account
import com.renravan.main.main.MainHost.clickText
import com.renravan.main.main.MainHost.shows
import com.renravan.main.main.MainHost.signIn
import com.renravan.main.main.MainHost.start
import com.renravan.main.main.MainHost.toast
import com.renravan.main.main.MainHost.until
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

/** The home tab: today's recommended cards, the weekend's unlock cards, the daily history and the daily settings. */
@RunWith(HostRunner::class)
class HomeTest {
    /**
     * Puts back the Wednesday that HostRunner sets at start.
     */
    @After
    fun reset() {
        // The weekend tests set the day on the stand-in, which this JVM's tests share.
        MainHost.main.weekday = DayOfWeek.WEDNESDAY
        Host.resetRouter()
    }

    /**
     * Gives today's date plus offset whole days as yyyy-MM-dd, in the JVM's default time zone. Int
     * times the Long constant is computed in Long. With offset -1 it subtracts 86,400,000 ms,
     * which gives yesterday's date.
     */
    private fun day(offset: Int) = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(Date(System.currentTimeMillis() + offset * 86_400_000L))

    /**
     * Returns the user object nested at favorUser.user in one card.
     */
    private fun user(favor: JsonObject) = favor.getAsJsonObject("favorUser").getAsJsonObject("user")

    @Test
    fun homeShowsTodaysCardsAndACardOpensItsUserDetail() {
        val me = account("阿伟")
        signIn(me)
        val main = start()
        val favors = MainHost.main.favorsOf(me, day(0))
        assertTrue(favors.isNotEmpty())
        assertTrue(shows(main, Store.str(user(favors[0]), "nickname")!!))
        // The counter has one page more than the day's cards: with 3 cards it must read 1/4.
        assertTrue(shows(main, "1/${favors.size + 1}"))

        // root_view is the first card's view. Its click must open the detail page of that card's
        // user, matched by the uuid extra.
        main.findViewById<View>(R.id.root_view).performClick()
        val detail = Host.follow()
        assertTrue(detail is UserDetailActivity)
        assertEquals(Store.str(user(favors[0]), "uuid"), detail!!.intent.getStringExtra("uuid"))
    }

    @Test
    fun historyShowsTheCardsOfThePastTwoDays() {
        val me = account("阿飞")
        val dealt = MainHost.main.deal(me, day(-1))
        signIn(me)
        val main = start()
        main.findViewById<View>(R.id.daily_favor_history_group).performClick()
        val history = Host.follow()
        assertTrue(history is DailyFavorHistoryActivity)
        assertTrue(shows(history!!, Store.str(user(dealt[0]), "nickname")!!))
        assertTrue(history.findViewById<View>(R.id.tv_tip_2).isShown)
    }

    @Test
    fun dailySettingsAreSavedAndReadBack() {
        val me = account("阿亮")
        signIn(me)
        val main = start()
        main.findViewById<View>(R.id.daily_setting_group).performClick()
        val settings = Host.follow()
        assertTrue(settings is DailySettingsActivity)
        // Both fetches redraw the choices, so both must be in before any choice is made.
        assertTrue(until { (settings as DailySettingsActivity).dailyFavorPreference.userUuid != null && settings.cityList.isNotEmpty() })
        // A male account starts with the female choice selected, before anything is changed.
        assertTrue(settings!!.findViewById<View>(R.id.rv_gender_female).isSelected)
        settings.findViewById<View>(R.id.rv_gender_male).performClick()
        settings.findViewById<View>(R.id.rv_location_type_same_city_only).performClick()
        // No root is given, so the button is looked for in the latest dialog.
        clickText("确定")
        settings.findViewById<View>(R.id.btn_commit).performClick()
        assertTrue(toast("您的修改将会在明日推荐中生效"))
        val pref = MainHost.main.preference(me)
        assertEquals("MALE", Store.str(pref, "expectGender"))
        assertEquals("SAME_CITY_ONLY", Store.str(pref, "cityStrategy"))

        val again = MainHost.open("/pages/rest/daily/setting/Index")
        // Reopened by its route, the page must show the stored choices once its fetches are in.
        // The hope section stays hidden while same-city-only is chosen.
        assertTrue(until { again.findViewById<View>(R.id.rv_gender_male).isSelected })
        assertTrue(again.findViewById<View>(R.id.rv_location_type_same_city_only).isSelected)
        assertTrue(!again.findViewById<View>(R.id.lly_select_hope).isShown)
    }

    /** Signs in a new user ([vipBits] 2: a platinum member) with four candidates, on [weekday]; the home shows its cards. */
    private fun weekendHome(nickname: String, vipBits: Int, weekday: DayOfWeek): Triple<String, Activity, ViewPager> {
        val me = account(nickname)
        synchronized(MainHost.server.store) { MainHost.server.store.account(me).getAsJsonObject("user").addProperty("vipBits", vipBits) }
        // Adds four female accounts, named after nickname with 嘉宾0 to 嘉宾3, as candidates for the
        // cards.
        repeat(4) { account("$nickname 嘉宾$it", "FEMALE") }
        MainHost.main.weekday = weekday
        signIn(me)
        val main = start()
        // Searches depth-first for the home pager: the first ViewPager with the recommend adapter,
        // taking children in order. It returns null when none is under v.
        fun find(v: View): ViewPager? = if (v is ViewPager && v.adapter is HomeRecommendPagerAdapter) v
            else (v as? ViewGroup)?.children?.firstNotNullOfOrNull { find(it) }
        // three cards of the day, the unlock card, popular guests
        assertTrue(until(20_000) { find(main.window.decorView)?.adapter?.count == 5 })
        // Page 3 is the fourth page, the unlock card, which comes after pages 0 to 2 for the day's
        // cards.
        return Triple(me, main, find(main.window.decorView)!!.also { it.currentItem = 3 })
    }

    @Test
    fun aMemberUnlocksTheWeekendGuestsOnAFriday() {
        val (me, main, pager) = weekendHome("周五金桃", 2, DayOfWeek.FRIDAY)
        assertTrue(shows(main, "今日可提前解锁周末20位嘉宾"))
        clickText("立即解锁", main.window.decorView)
        assertTrue(until(20_000) { Store.str(MainHost.main.preference(me), "unlockDate")?.startsWith(day(0)) == true })
        // The unlock card gives way to the weekend's guests, after the three cards of the day.
        val cards = MainHost.main.favorsOf(me, day(0))
        // After the unlock, favorsOf returns today's cards plus the weekend's guests, and the
        // pager holds those plus one more page.
        assertTrue(until(20_000) { pager.adapter!!.count == cards.size + 1 })
        // Index cards.size - 1 is the last card, whose nickname must show.
        pager.currentItem = cards.size - 1
        assertTrue(shows(main, Store.str(user(cards.last()), "nickname")!!))
        assertFalse(Host.texts(main).any { it.contains("周末脱单加速器") })
    }

    @Test
    fun aNonMemberIsOfferedPlatinum() {
        // vipBits 0 on a Saturday means no membership, so the cards offer platinum instead of
        // unlocking.
        val (_, main, _) = weekendHome("周六游客", 0, DayOfWeek.SATURDAY)
        assertTrue(shows(main, "每周五、周六可提前解锁周末嘉宾"))
        assertTrue(shows(main, "今日开通金桃可提前解锁明日10位嘉宾"))
        clickText("开通金桃", main.window.decorView)
        assertTrue(until { ShadowDialog.getLatestDialog().let { it is PlatinumVipNewDialog && it.isShowing } })
    }
}
