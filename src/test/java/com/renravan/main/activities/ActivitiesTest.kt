package com.renravan.main.activities

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.elrania.base.util.StorageUtil
import com.elrania.mshk.activity.ActiveFragment
import com.elrania.mshk.activity.EngagementFragment
import com.elrania.mshk.user.privacy.SettingActivity
import com.elrania.mshk.universal.Sun
import com.renravan.main.R
import com.renravan.main.chat.ChatHost
import com.renravan.main.chat.ChatHost.account
import com.renravan.main.chat.ChatHost.clickText
import com.renravan.main.chat.ChatHost.open
import com.renravan.main.chat.ChatHost.settle
import com.renravan.main.host.Host
import com.renravan.main.host.HostRunner
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** The activities tab: activities and dates with their cities and pages; the underwater bill. */
@RunWith(HostRunner::class)
class ActivitiesTest {
    @After
    fun reset() = Host.resetRouter()

    /** Signed in, the main screen opened at the activities tab through the app's deep link; its page of [T]. */
    private inline fun <reified T : Fragment> tab(): T = tab(T::class.java)

    private fun <T : Fragment> tab(type: Class<T>): T {
        ChatHost.signIn(account("活动用户"))
        Sun.deepLinkJump("/pages/app/activity/Index")
        val main = Host.follow() as FragmentActivity
        var page: T? = null
        fun find(fs: List<Fragment>): Unit = fs.forEach { if (type.isInstance(it)) page = type.cast(it) else if (it.isAdded) find(it.childFragmentManager.fragments) }
        if (type == EngagementFragment::class.java) Host.idleUntil { main.findViewById<View>(R.id.title_date)?.isShown == true }.also { main.findViewById<View>(R.id.title_date).performClick() }
        check(Host.idleUntil { find(main.supportFragmentManager.fragments); page?.view != null }) { "no ${type.simpleName}" }
        return page!!
    }

    private fun texts(v: View): List<String> {
        val out = mutableListOf<String>()
        fun walk(v: View) {
            if (v.visibility != View.VISIBLE) return
            if (v is TextView) out += v.text.toString()
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(v)
        return out
    }

    private fun count(v: View, id: Int) = v.findViewById<RecyclerView>(id).adapter!!.itemCount

    /** Waits, running the looper's clock too (for layout passes), until the view [v] gives shows all of [want]. */
    private fun shows(v: () -> View?, vararg want: String) = Host.idleUntil {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); v()?.let { texts(it).containsAll(want.toList()) } == true
    }

    /** The city picker, once it shows. */
    private fun picker(): View? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView

    /** A finger dragging [layout] down from its middle: a pull to refresh. */
    private fun pullDown(layout: View) {
        val x = layout.width / 2f
        val y = layout.height / 4f
        val t = SystemClock.uptimeMillis()
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
        for (i in 1..10) layout.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, y + layout.height * 0.06f * i, 0))
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, x, y + layout.height * 0.6f, 0))
        settle()
    }

    @Test
    fun activitiesShowWithSlidesApplyStatesLoadMoreAndRefresh() {
        val v = tab<ActiveFragment>().requireView()
        assertTrue(Host.idleUntil { count(v, R.id.recycler_view_applying) == 5 })
        assertEquals(3, v.findViewById<ViewGroup>(R.id.slide_indicator_group).childCount)
        assertTrue(shows({ v }, "手作陶艺体验", "报名中", "每周羽毛球局", "电影夜", "已结束"))
        v.findViewById<View>(R.id.applying_load_complete_group).performClick()
        assertTrue(Host.idleUntil { count(v, R.id.recycler_view_applying) == 7 })
        assertFalse(v.findViewById<View>(R.id.applying_load_more_group).isShown)
        // A pull reloads the tab from its first page.
        pullDown(v.findViewById(R.id.refresh_layout))
        assertTrue(Host.idleUntil { count(v, R.id.recycler_view_applying) == 5 })
        assertTrue(v.findViewById<View>(R.id.applying_load_more_group).isShown)
    }

    @Test
    fun activityCityNarrowsTheList() {
        val f = tab<ActiveFragment>()
        val v = f.requireView()
        assertTrue(Host.idleUntil { count(v, R.id.recycler_view_applying) == 5 })
        v.findViewById<View>(R.id.select_city_group).performClick()
        assertTrue(shows(::picker, "杭州"))
        clickText("杭州")
        clickText("确定")
        assertTrue(Host.idleUntil { count(v, R.id.recycler_view_applying) == 3 })
        assertEquals("杭州", v.findViewById<TextView>(R.id.tv_location_city).text.toString())
        assertTrue(shows({ v }, "西湖骑行", "桌游之夜", "线上相亲夜"))
    }

    @Test
    fun datesShowWithTheirCityAndLoadMore() {
        val v = tab<EngagementFragment>().requireView()
        assertTrue(Host.idleUntil { count(v, R.id.recycler_view_applying) == 5 })
        assertTrue(shows({ v }, "一起去听音乐会", "4人感兴趣", "火锅局"))
        v.findViewById<View>(R.id.applying_load_complete_group).performClick()
        assertTrue(Host.idleUntil { count(v, R.id.recycler_view_applying) == 6 })
        v.findViewById<View>(R.id.select_city_group).performClick()
        assertTrue(shows(::picker, "上海"))
        clickText("上海")
        clickText("确定")
        assertTrue(Host.idleUntil { count(v, R.id.recycler_view_applying) == 2 })
    }

    /** A date city chosen in an earlier run is restored when the page opens: the label and the lists follow it. */
    @Test
    fun datesOpenWithTheCityChosenEarlier() {
        StorageUtil.homeKv.encode("ENGAGEMENT_INDEX_SELECT_CITY_KEY", "上海")
        try {
            val v = tab<EngagementFragment>().requireView()
            assertTrue(Host.idleUntil { v.findViewById<TextView>(R.id.tv_location_city).text.toString() == "上海" })
            assertTrue(Host.idleUntil { count(v, R.id.recycler_view_applying) == 2 })
        } finally {
            StorageUtil.homeKv.encode("ENGAGEMENT_INDEX_SELECT_CITY_KEY", "")
        }
    }

    /**
     * A platinum member's tap on the underwater switch opens a bill, and the page then draws the switch from what the
     * server holds: the bill stays unpaid, so it still shows off.
     */
    @Test
    fun underwaterSwitchOpensABillAndShowsTheServersState() {
        val me = account("隐身用户")
        synchronized(ChatHost.server.store) { ChatHost.server.store.account(me).getAsJsonObject("user").addProperty("vipBits", 1 shl 1) }
        ChatHost.signIn(me)
        val a = open("/pages/rest/user/privacy/Index") as SettingActivity
        // The page's first load is in (a default prerequisite carries no user); each later answer redraws the switch.
        assertTrue(Host.idleUntil { a.underwaterBillPrerequisite.user != null })
        val first = a.underwaterBillPrerequisite
        val switch = a.findViewById<View>(R.id.switch_underwater)
        switch.performClick()
        val bill = { synchronized(ChatHost.server.store) { ChatHost.server.store.account(me).getAsJsonObject("underwaterBill") } }
        assertTrue(Host.idleUntil { bill() != null && a.underwaterBillPrerequisite !== first })
        assertTrue(bill().get("open").asBoolean)
        assertEquals(R.drawable.ic_switch_off, shadowOf(switch.background).createdFromResId)
    }
}
