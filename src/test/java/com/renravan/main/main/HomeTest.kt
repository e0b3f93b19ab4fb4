package com.renravan.main.main

import android.view.View
import com.elrania.mshk.recommend.setting.DailySettingsActivity
import com.elrania.mshk.ui.DailyFavorHistoryActivity
import com.elrania.mshk.user.detail.UserDetailActivity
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
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The home tab: today's recommended cards, the guest search, the daily history and the daily settings. */
@RunWith(HostRunner::class)
class HomeTest {
    @After
    fun reset() = Host.resetRouter()

    private fun day(offset: Int) = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(Date(System.currentTimeMillis() + offset * 86_400_000L))

    private fun user(favor: JsonObject) = favor.getAsJsonObject("favorUser").getAsJsonObject("user")

    @Test
    fun homeShowsTodaysCardsAndACardOpensItsUserDetail() {
        val me = account("阿伟")
        signIn(me)
        val main = start()
        val favors = MainHost.main.favorsOf(me, day(0))
        assertTrue(favors.isNotEmpty())
        assertTrue(shows(main, Store.str(user(favors[0]), "nickname")!!))
        assertTrue(shows(main, "1/${favors.size + 1}"))

        main.findViewById<View>(R.id.root_view).performClick()
        val detail = Host.follow()
        assertTrue(detail is UserDetailActivity)
        assertEquals(Store.str(user(favors[0]), "uuid"), detail!!.intent.getStringExtra("uuid"))
    }

    @Test
    fun guestSearchTabListsOtherUsers() {
        signIn(account("阿强"))
        account("沐沐", "FEMALE")
        val main = start()
        main.findViewById<View>(R.id.title_guest_search).performClick()
        assertTrue(until { main.findViewById<View>(R.id.title_guest_search_line).isShown })
        assertTrue(shows(main, "沐沐"))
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
        assertTrue(settings!!.findViewById<View>(R.id.rv_gender_female).isSelected)
        settings.findViewById<View>(R.id.rv_gender_male).performClick()
        settings.findViewById<View>(R.id.rv_location_type_same_city_only).performClick()
        clickText("确定")
        settings.findViewById<View>(R.id.btn_commit).performClick()
        assertTrue(toast("您的修改将会在明日推荐中生效"))
        val pref = MainHost.main.preference(me)
        assertEquals("MALE", Store.str(pref, "expectGender"))
        assertEquals("SAME_CITY_ONLY", Store.str(pref, "cityStrategy"))

        val again = MainHost.open("/pages/rest/daily/setting/Index")
        assertTrue(until { again.findViewById<View>(R.id.rv_gender_male).isSelected })
        assertTrue(again.findViewById<View>(R.id.rv_location_type_same_city_only).isSelected)
        assertTrue(!again.findViewById<View>(R.id.lly_select_hope).isShown)
    }
}
