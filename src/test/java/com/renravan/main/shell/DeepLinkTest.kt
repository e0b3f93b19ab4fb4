package com.renravan.main.shell

import android.content.Intent
import android.net.Uri
import com.elrania.mshk.debug.DebugSettingActivity
import com.elrania.mshk.deeplink.DeepLinkActivity
import com.elrania.mshk.main.MainActivity
import com.elrania.mshk.universal.PathUtil
import com.elrania.mshk.universal.Sun
import com.renravan.main.host.Host
import com.renravan.main.host.HostRunner
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

@RunWith(HostRunner::class)
class DeepLinkTest {
    @Before
    fun fresh() = ShellHost.fresh()

    @After
    fun reset() = Host.resetRouter()

    private fun link(uri: String?, path: String? = null): DeepLinkActivity {
        val i = Intent(Intent.ACTION_VIEW).setClassName(RuntimeEnvironment.getApplication(), DeepLinkActivity::class.java.name)
        uri?.let { i.data = Uri.parse(it) }
        // The extras' class loader here is the JVM sandbox's, which the activity's Gson log can't walk.
        path?.let { i.putExtra("path", it).setExtrasClassLoader(null) }
        // As on a device, an activity that finishes in onCreate is not started or resumed.
        val c = Robolectric.buildActivity(DeepLinkActivity::class.java, i).create()
        if (!c.get().isFinishing) c.start().postCreate(null).resume().visible()
        return c.get()
    }

    @Test
    fun linkOpensItsPage() {
        val a = link("mshk://pages/debug/setting/test")
        assertTrue(Host.follow() is DebugSettingActivity)
        assertTrue(a.isFinishing)
        // CommonRouterInterceptor recorded the page the router went to.
        assertEquals("/pages/debug/setting/test", PathUtil.getCurrentPath())
    }

    @Test
    fun tabLinkOpensIndexAtItsTab() {
        link("mshk://pages/app/me/Index")
        val next = ShellHost.nextStarted()!!
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        assertEquals(4, next.getIntExtra("key_target_position", -1))
    }

    @Test
    fun noLinkGoesHome() {
        link(null)
        val next = ShellHost.nextStarted()!!
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        assertEquals(0, next.getIntExtra("key_target_position", -1))
    }

    @Test
    fun noHandleLinkStops() {
        val a = link("mshk://pages/no/handle")
        assertTrue(a.isFinishing)
        assertNull(ShellHost.nextStarted(1000))
    }

    @Test
    fun packageLinkTakesItsPathExtra() {
        link("mshk://com.renravan.main/open", "/pages/debug/setting/test")
        assertTrue(Host.follow() is DebugSettingActivity)
    }

    /** A path no page answers goes to the degrade service (the mini program), not to a screen. */
    @Test
    fun lostRouteOpensNoScreen() {
        link("mshk://pages/not/here")
        assertNull(ShellHost.nextStarted(1500))
        assertEquals("/pages/not/here", Sun.getCurrentJumpUrl())
    }
}
