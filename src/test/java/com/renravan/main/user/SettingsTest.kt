package com.renravan.main.user

import android.app.Activity
import android.view.View
import android.widget.Switch
import com.elrania.base.CookieConfig
import com.elrania.mshk.register.GuideActivity
import com.elrania.mshk.universal.Moon
import com.renravan.main.R
import com.renravan.main.host.Host
import com.renravan.main.host.HostRunner
import com.renravan.main.user.UserHost.account
import com.renravan.main.user.UserHost.clickText
import com.renravan.main.user.UserHost.held
import com.renravan.main.user.UserHost.open
import com.renravan.main.user.UserHost.settle
import com.renravan.main.user.UserHost.shows
import com.renravan.main.user.UserHost.signIn
import com.renravan.main.user.UserHost.toast
import com.renravan.main.user.UserHost.until
import com.renravan.main.user.UserHost.user
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Settings: message notices, log out, account cancel. */
@RunWith(HostRunner::class)
class SettingsTest {
    @After
    fun reset() = Host.resetRouter()

    @Test
    fun messageNoticeSwitchIsSaved() {
        val me = account("通知设置")
        signIn(me)
        val settings = open("/pages/rest/user/privacy/Index")
        // The message row starts a new activity, and Host.follow hands back that launched screen.
        settings.findViewById<View>(R.id.message_group).performClick()
        val a = Host.follow()!!
        assertTrue(shows(a, "访客到访提醒"))
        // Child 1 of the notice group is the row under test. Its switch starts on, and one tap is
        // expected to add that notice's key to the account's subscribeOff object.
        val row = a.findViewById<android.view.ViewGroup>(R.id.notice_message_group).getChildAt(1)
        val sw = row.findViewById<Switch>(R.id.switch_group)
        assertTrue(sw.isChecked)
        sw.performClick()
        assertTrue(until { held(me, "subscribeOff")?.asJsonObject?.has("NEW_VISITOR_RECOMMEND") == true })
    }

    @Test
    fun aboutShowsTheVersionAndOpensTheUserProtocol() {
        signIn(account("关于我们"))
        open("/pages/rest/user/privacy/Index").findViewById<View>(R.id.about_group).performClick()
        val about = Host.follow()!!
        assertTrue(shows(about, "v1.1.7"))
        about.findViewById<View>(R.id.private_group).performClick()
        val article = Host.follow()!!
        // Only the type extra is checked, since it selects which text the article screen shows.
        assertEquals("USER_PROTOCOL", article.intent.getStringExtra("type"))
    }

    @Test
    fun logoutClearsTheLoginAndReturnsToTheGuide() {
        val me = account("退出登录")
        signIn(me)
        val settings = open("/pages/rest/user/privacy/Index")
        // Logout asks for confirmation first. clickText taps 确定 in the latest dialog and then
        // settles.
        settings.findViewById<View>(R.id.btn_logout).performClick()
        clickText("确定")
        assertTrue(toast("退出登录成功！"))
        // Logging out has to clear both the in-memory user and the saved cookie, then start the
        // guide.
        assertTrue(Moon.user.uuid.isNullOrEmpty())
        assertTrue(CookieConfig.getAuthenticationValue().isNullOrEmpty())
        assertTrue(next(GuideActivity::class.java) != null)
    }

    @Test
    fun accountCancelNeedsAReasonAndTheAgreement() {
        val me = account("注销账户")
        signIn(me)
        val a = open("/pages/rest/user/logout")
        // With no reason picked, submit only toasts. Picking llTired and submitting again opens
        // the confirmation dialog.
        a.findViewById<View>(R.id.tvSubmit).performClick()
        assertTrue(toast("请选择注销原因"))
        a.findViewById<View>(R.id.llTired).performClick()
        a.findViewById<View>(R.id.tvSubmit).performClick()
        // settle runs posted delays so the dialog exists before dialogRoot reads the latest one.
        settle()
        UserHost.dialogRoot().findViewById<View>(R.id.btn_ok).performClick()
        assertTrue(toast("请先阅读并同意协议"))
        UserHost.dialogRoot().findViewById<View>(R.id.protocol_icon_group).performClick()
        UserHost.dialogRoot().findViewById<View>(R.id.btn_ok).performClick()
        assertTrue(until { user(me).get("status").asString == "CANCELED" })
    }

    /** The "too few applications" reason, its help sheet closed, is the reason the stand-in holds. */
    @Test
    fun accountCancelSendsTheTooFewApplicationsReason() {
        val me = account("应征太少")
        signIn(me)
        val a = open("/pages/rest/user/logout")
        // This reason opens a help sheet. It is dismissed so that the dialog opened by submit
        // becomes the latest one dialogRoot reads.
        a.findViewById<View>(R.id.llApply).performClick()
        settle()
        ShadowDialog.getLatestDialog().dismiss()
        a.findViewById<View>(R.id.tvSubmit).performClick()
        // Waits for btn_ok to be shown, because the dialog may come up only after posted work.
        assertTrue(until { UserHost.dialogRoot().findViewById<View>(R.id.btn_ok)?.isShown == true })
        UserHost.dialogRoot().findViewById<View>(R.id.protocol_icon_group).performClick()
        UserHost.dialogRoot().findViewById<View>(R.id.btn_ok).performClick()
        assertTrue(until { user(me).get("status").asString == "CANCELED" })
        // The reason is stored as its label text, not as a code.
        assertEquals("我收到的应征太少", user(me).get("cancelReason").asString)
    }

    /** Launches the next started activity of [cls], passing over others the app started before it. */
    private fun <T : Activity> next(cls: Class<T>): T? {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        var found: android.content.Intent? = null
        Host.idleUntil {
            var i = app.nextStartedActivity
            // Each earlier intent that names a component is launched so the screens the app
            // started run their course; intents without a component are dropped.
            while (i != null && i.component?.className != cls.name) {
                if (i.component != null) Host.launch<Activity>(i)
                i = app.nextStartedActivity
            }
            found = i
            // idleUntil repeats the walk until an intent for cls turns up. If none comes before
            // its timeout, found stays null and next returns null.
            i != null
        }
        return found?.let { cls.cast(Host.launch<Activity>(it)) }
    }
}
