package com.renravan.main.main

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.elrania.mshk.recommend.setting.DailySettingsActivity
import com.elrania.mshk.ui.InboxListActivity
import com.elrania.mshk.universal.Moon
import com.renravan.main.R
import com.renravan.main.host.Host
import com.renravan.main.host.HostRunner
import com.renravan.main.main.MainHost.account
import com.renravan.main.main.MainHost.clickText
import com.renravan.main.main.MainHost.shows
import com.renravan.main.main.MainHost.signIn
import com.renravan.main.main.MainHost.start
import com.renravan.main.main.MainHost.until
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** The "me" tab: its menu entries, its task panel, and the inbox one of them opens. */
@RunWith(HostRunner::class)
class MeTabTest {
    @After
    fun reset() = Host.resetRouter()

    private fun meTab(uuid: String): Activity {
        signIn(uuid)
        val main = start()
        main.findViewById<View>(R.id.bottomBarUser).performClick()
        return main
    }

    @Test
    fun menuEntriesOpenTheirPages() {
        val main = meTab(account("阿川"))
        assertTrue(shows(main, "推荐偏好"))
        clickText("桃花信使", main.window.decorView)
        val inbox = Host.follow()
        assertTrue(inbox is InboxListActivity)
        assertTrue(shows(inbox!!, "欢迎来到桃花信使"))
    }

    /** A finished task is awarded once, its coins shown on the coin page, and the next task shows. */
    @Test
    fun aFinishedTaskIsAwardedOnceWithItsCoinsAndTheNextTaskShows() {
        val me = account("阿海")
        val main = meTab(me)
        val button = main.findViewById<TextView>(R.id.btn_todo_task)
        assertTrue(until { button.isShown && button.text.toString() == "领桃花" })
        assertTrue(Host.texts(main).contains("完成注册，开启脱单之路"))
        button.performClick()
        assertTrue(until { MainHost.dialogTexts().contains("领取成功") })
        assertTrue(MainHost.main.awarded[me]!!.contains("REGISTER"))
        assertTrue(until { main.findViewById<TextView>(R.id.tv_todo_task_name).text.toString() == "资料100%完成" })
        assertFalse(button.text.toString() == "领桃花")
        // The tab's refresh after the award brings the user with the 49 limited coins the task promised.
        assertTrue(until { Moon.user.gainCoin == 49 })
        val coins = MainHost.open("/pages/rest/coin/water/Index")
        assertTrue(until { coins.findViewById<TextView>(R.id.tv_gain_coin).text.toString() == "49" })
    }

    /** An exposure notice with nothing counted (total 0, no visitor count sent) shows in the inbox with a count of 0. */
    @Test
    fun anExposureNoticeWithNoVisitorCountShows() {
        val me = account("阿杉")
        MainHost.main.notice(me, "EXPOSURE_SUCCESS", "首页曝光成功", """{"totalExposureNum":0}""", null)
        signIn(me)
        val inbox = MainHost.open("/pages/rest/inbox/List")
        assertTrue(shows(inbox, "本次首页曝光已收到"))
        assertTrue(Host.texts(inbox).contains("0人"))
    }

    @Test
    fun inboxNoticeWithACardOpensItsPage() {
        val me = account("阿松")
        MainHost.main.notice(me, "MINI_PROGRAM", "推荐偏好上线了", "设置你想遇见的人", "/pages/rest/daily/setting/Index")
        signIn(me)
        val inbox = MainHost.open("/pages/rest/inbox/List")
        assertTrue(shows(inbox, "推荐偏好上线了"))
        clickText("推荐偏好上线了", inbox.window.decorView)
        assertTrue(Host.follow() is DailySettingsActivity)
    }
}
