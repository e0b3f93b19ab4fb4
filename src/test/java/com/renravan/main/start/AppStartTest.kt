/*
 * Checks the program's start as the manifest declares it: the Application must be MshkApplication
 * and must have set up ARouter, which is shown by navigating to the help path and reading the
 * class it starts. A launcher start on a new device must forward to GuideActivity and finish
 * MainActivity.
 */
package com.renravan.main.start

import com.alibaba.android.arouter.launcher.ARouter
import com.elrania.mshk.app.MshkApplication
import com.elrania.mshk.main.MainActivity
import com.renravan.main.host.Host
import com.renravan.main.host.HostRunner
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The program's start: the manifest's Application, then its launcher. */
@RunWith(HostRunner::class)
class AppStartTest {
    @After
    fun reset() = Host.resetRouter()

    @Test
    fun applicationInitsTheRouter() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is MshkApplication)
        ARouter.getInstance().build("/pages/rest/help/Index").navigation(app)
        var started: android.content.Intent? = null
        // Polls, because the router's start may not be queued by the time navigation returns.
        Host.idleUntil { started = shadowOf(app).nextStartedActivity; started != null }
        assertEquals("com.elrania.mshk.help.HelpActivity", started!!.component!!.className)
    }

    @Test
    fun launcherOnNewDeviceOpensRegisterGuide() {
        val app = RuntimeEnvironment.getApplication()
        val main = Host.launch<MainActivity>(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        val next = Host.follow()
        // Host.follow launches what MainActivity started, so the next activity's class is checked
        // by name.
        assertEquals("com.elrania.mshk.register.GuideActivity", next!!.javaClass.name)
        // MainActivity finishes once it has handed over to the guide.
        assertTrue(main.isFinishing)
    }
}
