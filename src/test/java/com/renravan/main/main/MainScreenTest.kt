package com.renravan.main.main

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.elrania.mshk.main.MainActivity
import com.renravan.main.R
import com.renravan.main.host.Host
import com.renravan.main.host.HostRunner
import com.renravan.main.main.MainHost.account
import com.renravan.main.main.MainHost.signIn
import com.renravan.main.main.MainHost.start
import com.renravan.main.main.MainHost.until
import com.renravan.main.chat.ChatHost
import com.renravan.standin.ChatApi
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

/** The launcher's screen: login, the five tabs and the bottom bar, a target tab in a new intent, the badge counts. */
@RunWith(HostRunner::class)
class MainScreenTest {
    @After
    fun reset() = Host.resetRouter()

    private fun pager(a: Activity) = a.findViewById<ViewPager2>(R.id.view_pager)

    @Test
    fun launcherSignsInAndABottomBarClickSwitchesPageAndBackground() {
        signIn(account("阿哲"))
        val main = start()
        assertTrue(Host.texts(main).containsAll(listOf("首页", "活动", "社区", "消息", "我的")))
        // There are five pages, one per tab label.
        assertEquals(5, pager(main).adapter!!.itemCount)

        main.findViewById<View>(R.id.bottomBarCommunity).performClick()
        assertEquals(MainActivity.POSITION_COMMUNITY, pager(main).currentItem)
        // The community tab gives the container no plain color background and the bottom bar a
        // transparent one. The user tab, checked next, gives the container a color.
        assertFalse(main.findViewById<View>(R.id.llContainer).background is ColorDrawable)
        assertEquals(Color.TRANSPARENT, (main.findViewById<View>(R.id.bottom_bar).background as ColorDrawable).color)

        main.findViewById<View>(R.id.bottomBarUser).performClick()
        assertEquals(MainActivity.POSITION_USER, pager(main).currentItem)
        assertTrue(main.findViewById<View>(R.id.llContainer).background is ColorDrawable)
        assertTrue(main.findViewById<View>(R.id.bottomBarUser).isSelected)
        assertFalse(main.findViewById<View>(R.id.bottomBarCommunity).isSelected)
    }

    @Test
    fun targetPositionInANewIntentSelectsThatTab() {
        signIn(account("阿杰"))
        val app = RuntimeEnvironment.getApplication()
        // Built with a Robolectric controller instead of start(), because newIntent is delivered
        // through the controller to this same activity.
        val controller = Robolectric.buildActivity(MainActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup()
        val main = controller.get()
        assertTrue(until { pager(main).isShown })

        // KEY_TARGET_POSITION picks the tab: the pager must move to the message page, and its bar
        // item must be selected.
        controller.newIntent(Intent(app, MainActivity::class.java).putExtra(MainActivity.KEY_TARGET_POSITION, MainActivity.POSITION_MESSAGE))
        assertTrue(until { pager(main).isShown })
        assertEquals(MainActivity.POSITION_MESSAGE, pager(main).currentItem)
        assertTrue(main.findViewById<View>(R.id.bottomBarMessage).isSelected)
    }

    @Test
    fun messageTabMirrorsTheWrappedCounts() {
        val me = account("阿明")
        ChatApi.of(MainHost.server).apply(account("小雅", "FEMALE"), me, "你好，想认识你")
        signIn(me)
        val main = start()
        val dot = main.findViewById<TextView>(R.id.tv_message_red_dot_num)
        assertTrue(until { dot.isShown && dot.text.toString() == "1" })
        assertFalse(main.findViewById<View>(R.id.tv_user_red_dot_num).isShown)
    }

    @Test
    fun aChatMessageOverImRaisesTheMessageTabCount() {
        val me = account("阿宁")
        val her = account("小溪", "FEMALE")
        ChatApi.of(MainHost.server).befriend(her, me)
        signIn(me)
        val main = start()
        val dot = main.findViewById<TextView>(R.id.tv_message_red_dot_num)
        assertTrue(until { MainHost.server.im.sessions.containsValue(me) })
        assertFalse(dot.isShown)
        ChatHost.OtherDevice(her).say(me, "周末一起去看展吗")
        // Uses a 5 s limit instead of the default 20 s.
        assertTrue(until(5000) { dot.isShown && dot.text.toString() == "1" })
    }
}
