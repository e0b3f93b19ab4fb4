package com.renravan.main.start

import android.Manifest
import android.app.Activity
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.HorizontalScrollView
import android.widget.ScrollView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.elrania.mshk.login.PhoneLoginActivity
import com.elrania.mshk.main.MainActivity
import com.elrania.mshk.register.GuideActivity
import com.renravan.main.R
import com.renravan.main.host.Host
import com.renravan.main.host.HostRunner
import com.renravan.main.main.MainHost
import com.renravan.main.register.RegisterHost
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The start on a phone of 360 x 740 dp, drawn natively and walked by touch: the guide and its
 * privacy modal, phone login of a registered account, then each of the five tabs. Every control
 * shown on a screen it reaches has a size and lies on the screen, and each touch reaches its control.
 */
@RunWith(HostRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
class ScreenWalkTest {
    @After
    fun reset() = Host.resetRouter()

    private fun name(v: View) = if (v.id == View.NO_ID) v.javaClass.simpleName else v.resources.getResourceEntryName(v.id)

    /** Every shown control in [root] has a size, and those outside scrolling lists lie within the window. */
    private fun controlsFit(root: View) {
        fun scrolls(v: View): Boolean = generateSequence(v.parent) { it.parent }.any {
            it is RecyclerView || it is ViewPager2 || it is ScrollView || it is NestedScrollView || it is HorizontalScrollView ||
                it is ViewGroup && (it.canScrollVertically(1) || it.canScrollVertically(-1) || it.canScrollHorizontally(1) || it.canScrollHorizontally(-1))
        }
        fun walk(v: View) {
            if (v.visibility != View.VISIBLE) return
            val at = IntArray(2).also { v.getLocationInWindow(it) }
            if (v.hasOnClickListeners()) {
                assertTrue("${name(v)} is 0 px", v.width > 0 && v.height > 0)
                assertTrue("${name(v)} is off the screen", scrolls(v) || at[0] >= 0 && at[1] >= 0 && at[0] + v.width <= root.width && at[1] + v.height <= root.height)
            }
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
    }

    /** A finger on [v]'s centre, through its window: it must have a size, lie on the screen and take the touch. */
    private fun touch(v: View) {
        Host.idle(300)
        val root = v.rootView
        controlsFit(root)
        val at = IntArray(2).also { v.getLocationInWindow(it) }
        val x = at[0] + v.width / 2f
        val y = at[1] + v.height / 2f
        assertTrue("${name(v)} is not shown", v.isShown && v.width > 0 && v.height > 0)
        assertTrue("${name(v)} is off the screen", x < root.width && y < root.height)
        var reached = false
        v.setOnTouchListener { _, _ -> reached = true; false }
        val down = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            root.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0))
        }
        v.setOnTouchListener(null)
        assertTrue("${name(v)} is not reached by a touch", reached)
        Host.idle(300)
    }

    @Test
    fun startIsWalkedByTouch() {
        val uuid = MainHost.account("阿哲")
        val phone = synchronized(MainHost.server.store) { MainHost.server.store.account(uuid).getAsJsonObject("user").get("phone").asString }
        RegisterHost.freshDevice()
        val app = RuntimeEnvironment.getApplication()
        // A device grants the manifest's normal permissions at install. Without them the network
        // watch asks every 2 s, and each request cancels a click still waiting to run.
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE)
        Host.launch<Activity>(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        val guide = RegisterHost.next(GuideActivity::class.java)
        touch(RegisterHost.dialog().findViewById(R.id.btn_confirm))
        touch(guide.findViewById(R.id.protocol_icon_group))
        touch(guide.findViewById(R.id.btn_register_phone))

        val login = RegisterHost.next(PhoneLoginActivity::class.java)
        touch(login.findViewById<EditText>(R.id.edit_phone))
        login.findViewById<EditText>(R.id.edit_phone).setText(phone)
        val code = RegisterHost.smsCode(phone) { touch(login.findViewById(R.id.tv_get_code)) }
        touch(login.findViewById<EditText>(R.id.edit_code))
        login.findViewById<EditText>(R.id.edit_code).setText(code)
        touch(login.findViewById(R.id.btn_phone_login))

        val main = RegisterHost.next(MainActivity::class.java)
        val tabs = listOf(R.id.bottomBarHome, R.id.bottomBarWhisper, R.id.bottomBarCommunity, R.id.bottomBarMessage, R.id.bottomBarUser)
        for ((position, tab) in tabs.withIndex().reversed()) {
            touch(main.findViewById(tab))
            assertEquals(position, main.findViewById<ViewPager2>(R.id.view_pager).currentItem)
        }
        Host.idle(1000)
        controlsFit(main.window.decorView)
    }
}
