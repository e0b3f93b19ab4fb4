/*
 * Passes push payloads straight to the app's GeTuiIntentService and inspects the resulting
 * notifications through Robolectric's NotificationManager shadow. Each notification's saved intent
 * is then launched in NotificationActivity, and Host.follow launches the page that activity
 * starts. The file also checks that a client id is stored locally and reported to the test server.
 * It also covers the notifications-off prompt, which shows a single dialog across repeated checks.
 */
package com.renravan.main.shell

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.provider.Settings
import android.widget.TextView
import com.elrania.base.util.StorageUtil
import com.elrania.mshk.debug.DebugSettingActivity
import com.elrania.mshk.notifaction.NotificationActivity
import com.elrania.mshk.push.GeTuiIntentService
import com.elrania.mshk.push.NotificationUtils
import com.elrania.mshk.push.PushConstant
import com.igexin.sdk.message.GTTransmitMessage
import com.renravan.main.R
import com.renravan.main.host.Host
import com.renravan.main.host.HostRunner
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(HostRunner::class)
class PushTest {
    /**
     * Both getters look up their objects on every access rather than holding one from construction
     * time.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private val notifications get() = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)

    @Before
    fun fresh() = ShellHost.fresh()

    @After
    fun reset() = Host.resetRouter()

    // Hands the message to the app's push service, as the push service would.
    private fun push(json: String) =
        GeTuiIntentService().onReceiveMessageData(app, GTTransmitMessage("task1", "msg1", json.toByteArray()))

    @Test
    fun transmitMessageShowsNotificationThatOpensItsPage() {
        // The payload's name and description become the notification's title and text, and its
        // path carries a query of three differently typed values.
        push("""{"name":"新的心动","description":"有人给你送了花","path":"/pages/debug/setting/test?n=3&on=true&s=hi","badge":1}""")
        // single() fails the test unless exactly one notification was posted.
        val n = notifications.allNotifications.single()
        assertEquals("新的心动", n.extras.getString("android.title"))
        assertEquals("有人给你送了花", n.extras.getString("android.text"))
        // savedIntent is the intent the notification's PendingIntent would deliver on a tap.
        val tap = shadowOf(n.contentIntent).savedIntent
        assertEquals(NotificationActivity::class.java.name, tap.component!!.className)
        // The relay activity is launched with that intent, and Host.follow launches whatever it
        // starts next.
        val relay = Host.launch<NotificationActivity>(tap)
        val page = Host.follow()!!
        assertTrue(page is DebugSettingActivity)
        // The path's query comes as typed extras (Sun.deepLinkJump).
        assertEquals(3, page.intent.getIntExtra("n", 0))
        assertTrue(page.intent.getBooleanExtra("on", false))
        assertEquals("hi", page.intent.getStringExtra("s"))
        // The relay finishes itself once it has handed off the page.
        assertTrue(relay.isFinishing)
    }

    @Test
    fun olderNotificationOpensItsOwnPage() {
        push("""{"name":"第一条","description":"有人看了你","path":"/pages/debug/setting/test?n=1"}""")
        // Lets the first push's work run before the second arrives.
        Host.idle(50)
        push("""{"name":"第二条","description":"有人给你留言","path":"/pages/debug/setting/test?n=2"}""")
        val first = notifications.allNotifications.single { it.extras.getString("android.title") == "第一条" }
        // The first notification must still carry n=1 after a second one was posted.
        Host.launch<NotificationActivity>(shadowOf(first.contentIntent).savedIntent)
        assertEquals(1, Host.follow()!!.intent.getIntExtra("n", 0))
    }

    @Test
    fun notificationWithoutPathOpensHome() {
        push("""{"name":"提醒","description":"来看看"}""")
        val relay = Host.launch<NotificationActivity>(shadowOf(notifications.allNotifications.single().contentIntent).savedIntent)
        // With no path the relay starts an activity carrying key_target_position 0; the default of
        // -1 makes a missing extra fail the assertion.
        assertEquals(0, ShellHost.nextStarted()!!.getIntExtra("key_target_position", -1))
        assertTrue(relay.isFinishing)
    }

    @Test
    fun clientIdIsStoredAndReported() {
        val a = ShellHost.signedIn()
        // The id must land in local push storage under KEY_PUSH_CID and also be reported to the
        // server.
        GeTuiIntentService().onReceiveClientId(app, "cid-42")
        assertEquals("cid-42", StorageUtil.push.decodeString(PushConstant.KEY_PUSH_CID))
        // Polls under the store's lock until the server has the id recorded against the signed-in
        // user's uuid.
        assertTrue(Host.idleUntil { synchronized(ShellHost.server.store) { ShellHost.shell.pushClientIds[ShellHost.uuid(a)] } == "cid-42" })
    }

    @Test
    fun notificationsOffAsksOnceAndOpensSettings() {
        // Starts with no stored check count or check time.
        StorageUtil.push.remove(PushConstant.KEY_NOTIFICATION_CHECK_COUNT)
        StorageUtil.push.remove(PushConstant.KEY_NOTIFICATION_CHECK_TIME)
        notifications.setNotificationsEnabled(false)
        val a = ShellHost.open("/pages/debug/setting/test")
        NotificationUtils.checkNotificationPermission(a)
        val ask = ShadowDialog.getLatestDialog()
        assertEquals("开启消息通知", ask.findViewById<TextView>(R.id.tv_alert_msg).text.toString())
        // A second check while the prompt is up must not show another dialog.
        NotificationUtils.checkNotificationPermission(a)
        assertSame(ask, ShadowDialog.getLatestDialog())
        ask.findViewById<TextView>(R.id.btn_alert_primary).performClick()
        // The primary button opens the system's notification settings for the app.
        val settings: Intent = shadowOf(a).nextStartedActivity
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, settings.action)
        notifications.setNotificationsEnabled(true)
        // With notifications on, a further check shows no new dialog.
        NotificationUtils.checkNotificationPermission(a)
        assertSame(ask, ShadowDialog.getLatestDialog())
    }
}
