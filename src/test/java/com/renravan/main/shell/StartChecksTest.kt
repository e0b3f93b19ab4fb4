/*
 * Exercises the checks the app makes at its start against the test server: upgrade suggestions
 * answered by the version-suggest route, the config fetched through ConfigManager, and how failed
 * requests are handled. Tests override server routes with server.on. reset then dismisses every
 * shown dialog, registers the default answers again, clears the stored upgrade state and forgets
 * the cached config. That way each test sees the same starting point.
 */
package com.renravan.main.shell

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.elrania.base.CookieConfig
import com.elrania.base.util.StorageUtil
import com.elrania.common.user.User
import com.elrania.common.wrap.WrapBadge
import com.elrania.mshk.config.ConfigManager
import com.elrania.mshk.dialog.UpgradeModal
import com.elrania.mshk.main.MainActivity
import com.elrania.mshk.matter.MatterClient
import com.elrania.mshk.network.ExceptionInterceptor
import com.elrania.mshk.network.INetworkListener
import com.elrania.mshk.network.NetworkUtil
import com.elrania.mshk.universal.Moon
import com.elrania.mshk.universal.UpgradeManager
import com.elrania.mshk.wrap.WrapClient
import com.google.gson.JsonObject
import com.renravan.main.R
import com.renravan.main.host.Host
import com.renravan.main.host.HostRunner
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** What the app checks at its start: the upgrade suggestion, the config, and the handling of failed requests. */
@RunWith(HostRunner::class)
class StartChecksTest {
    /**
     * One server shared with ShellHost, so routes set here affect every test class that uses it.
     */
    private val server = ShellHost.server

    @Before
    fun fresh() = ShellHost.fresh()

    @After
    fun reset() {
        // The forced upgrade's modal stays up; a device starts each test with no dialog showing.
        ShadowDialog.getShownDialogs().forEach { it.dismiss() }
        // Default answers: no upgrade, and a config of minRegisterAge 18 and applicantCompleteness
        // 35.
        server.on("GET /api/version/suggest") { JsonObject().apply { addProperty("upgradeStrategy", "NONE") } }
        server.on("GET /api/config/fetch") { JsonObject().apply { addProperty("minRegisterAge", 18); addProperty("applicantCompleteness", 35) } }
        // Clears what the upgrade flow stored, which a put-off suggestion would otherwise leave
        // behind for later tests.
        StorageUtil.upgradeKv.clearAll()
        forgetConfig()
        Host.resetRouter()
    }

    /**
     * Nulls ConfigManager's private configDTO by reflection, so the next getConfig call fetches
     * again.
     */
    private fun forgetConfig() = ConfigManager::class.java.getDeclaredField("configDTO").apply { isAccessible = true }.set(ConfigManager, null)

    /**
     * Answers with the given strategy; the modal's title is built from latestVersion, as "发现新版本
     * 1.2.0" shows.
     */
    private fun suggest(strategy: String) = server.on("GET /api/version/suggest") {
        JsonObject().apply {
            addProperty("upgradeStrategy", strategy)
            addProperty("version", "1.1.7")
            addProperty("latestVersion", "1.2.0")
            addProperty("description", "修复了一些问题")
            addProperty("downloadUrl", "https://backend.example/app.apk")
        }
    }

    /** The launcher, once signed in, asks for the upgrade suggestion; a forced one can't be put off. */
    @Test
    fun compulsoryUpgradeAtTheStartStaysAndOpensTheDownload() {
        suggest("COMPULSORY")
        ShellHost.signedIn()
        val app = RuntimeEnvironment.getApplication()
        // Launches MainActivity with the package's launch intent, as a tap on the launcher icon
        // would.
        val a = Host.launch<MainActivity>(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        assertTrue(Host.idleUntil { UpgradeModal.isDialogShowing() })
        // Other dialogs may be showing, so the upgrade one is picked out by its title prefix.
        val d = ShadowDialog.getShownDialogs().single { it.findViewById<TextView>(R.id.tv_alert_msg)?.text?.startsWith("发现新版本") == true }
        assertEquals("发现新版本 1.2.0", d.findViewById<TextView>(R.id.tv_alert_msg).text.toString())
        // A compulsory upgrade hides the minor button, so the modal offers no way to put it off.
        assertEquals(View.GONE, d.findViewById<View>(R.id.btn_alert_minor).visibility)
        // Empties the started-activity queue so the next entry is the one the click produces.
        ShellHost.drainStarted()
        d.findViewById<View>(R.id.btn_alert_primary_big).performClick()
        val open: Intent = shadowOf(a).nextStartedActivity
        // The download URL goes out as the started intent's data.
        assertEquals("https://backend.example/app.apk", open.dataString)
        // The modal is still showing after the download is opened.
        assertTrue(d.isShowing)
    }

    @Test
    fun optionalUpgradePutOffIsNotOfferedAgain() {
        suggest("OPTIONAL")
        val a = ShellHost.open("/pages/debug/setting/test")
        UpgradeManager.checkUpdate(a)
        assertTrue(Host.idleUntil { UpgradeModal.isDialogShowing() })
        // The minor button puts the optional upgrade off and closes the modal.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_alert_minor).performClick()
        assertFalse(UpgradeModal.isDialogShowing())
        UpgradeManager.checkUpdate(a)
        // Gives the second check 1.5 s, enough for the server's answer to arrive, before asserting
        // no modal came up.
        Host.idle(1500)
        assertFalse(UpgradeModal.isDialogShowing())
    }

    @Test
    fun configIsFetchedAndKept() {
        server.on("GET /api/config/fetch") { JsonObject().apply { addProperty("minRegisterAge", 20); addProperty("applicantCompleteness", 50) } }
        // 20, not the app's default 18: the value is the backend's. The start's own fetch (of 18) may answer late, so a
        // config of another value is forgotten and the next call fetches again.
        assertTrue(Host.idleUntil { ConfigManager.getConfig().minRegisterAge == 20 || false.also { forgetConfig() } })
    }

    /** A request refused for want of a login signs the user out and goes home. */
    @Test
    fun loginErrorSignsOutAndGoesHome() {
        // A uuid and cookie that the server does not accept.
        Moon.user = User().apply { uuid = "gone-user" }
        CookieConfig.saveAuthenticationValue(listOf("authentication=stale"))
        // Starts from a zero last-login-error timestamp.
        ExceptionInterceptor.lastLoginErrorTimestamp = 0
        var failed = false
        WrapClient.wrapBadge(object : INetworkListener<WrapBadge> {
            override fun onSuccess(data: WrapBadge) {}
            override fun onError(error: String) { failed = true }
        })
        assertTrue(Host.idleUntil { failed })
        // Another 400 ms of main-looper time lets the sign-out work that follows the error run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        assertFalse(Moon.user.hasLogin())
        // The home screen started is MainActivity.
        assertEquals(MainActivity::class.java.name, ShellHost.nextStarted()!!.component!!.className)
        assertEquals("已退出登录", ShadowToast.getTextOfLatestToast())
    }

    /** Any other refusal keeps its message for the screen to show. */
    @Test
    fun otherErrorsKeepTheirMessage() {
        ShellHost.signedIn()
        // Cleared first, so the assertion sees only this request's message.
        NetworkUtil.errorMessage = ""
        var answered = false
        // An id the server has no matter for, so the request is refused with a message.
        MatterClient.matterConfirm("no-such-matter", object : INetworkListener<Any> {
            override fun onSuccess(data: Any) { answered = true }
            override fun onError(error: String) { answered = true }
        })
        assertTrue(Host.idleUntil { answered })
        assertEquals("内容不存在", NetworkUtil.errorMessage)
    }
}
