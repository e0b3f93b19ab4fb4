/*
 * Tests the exposure purchase pages and the fake chat opened from an application intention. Each
 * test creates accounts on the server, signs in and drives pages reached through the router. The
 * exposure test depends on its order: after the home purchase gainCoin is 0, and the active page
 * opened next shows a shortage dialog instead of buying.
 */
package com.renravan.main.chat

import android.view.View
import android.widget.TextView
import com.elrania.mshk.chat.fake.ChatFakeActivity
import com.elrania.mshk.exposure.ExposureActiveActivity
import com.elrania.mshk.exposure.ExposureHomeActivity
import com.renravan.main.R
import com.renravan.main.chat.ChatHost.account
import com.renravan.main.chat.ChatHost.clickText
import com.renravan.main.chat.ChatHost.chat
import com.renravan.main.chat.ChatHost.shows
import com.renravan.main.host.Host
import com.renravan.main.host.HostRunner
import com.renravan.standin.Store
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowDialog

/** Exposure (guide, home, active: bought with the coins held) and the fake chat of an application intention. */
@RunWith(HostRunner::class)
class ExposureAndFakeChatTest {
    /**
     * Only the router is reset; no extra socket is opened here.
     */
    @After
    fun reset() = Host.resetRouter()

    /** Exposure is bought with the coins held: the home one, for the 10 held, shows as bought; the active one, lacking them then, offers a recharge. */
    @Test
    fun exposureIsBoughtWithTheCoinsHeldElseARechargeIsOffered() {
        val me = account("小曝", "MALE")
        // Coins are written into the account under the store lock before sign-in, so the loaded
        // user already holds them.
        synchronized(ChatHost.server.store) { ChatHost.user(me).addProperty("gainCoin", 10) }
        ChatHost.signIn(me)
        val guide = ChatHost.open("/pages/rest/exposure/Guide")
        guide.findViewById<View>(R.id.btn_exposure_home).performClick()
        val home = Host.follow() as ExposureHomeActivity
        // Waits until the page has loaded the user and coin reads 10.
        assertTrue(Host.idleUntil { home.prerequisite.user != null && home.coin == 10 })
        home.findViewById<View>(R.id.btn_exposure).performClick()
        clickText("确定")
        assertTrue(ChatHost.toast("解锁成功"))
        assertTrue(shows(home, "曝光中"))
        // Holding 10 and ending at 0 shows the whole balance went to this purchase.
        assertEquals(0, ChatHost.user(me).get("gainCoin").asInt)

        guide.findViewById<View>(R.id.btn_exposure_active).performClick()
        val active = Host.follow() as ExposureActiveActivity
        assertTrue(Host.idleUntil { active.prerequisite.user != null && active.coin == 10 })
        active.findViewById<View>(R.id.btn_exposure).performClick()
        // Polls because the dialog is built only after the page's own request returns.
        assertTrue(Host.idleUntil { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.tv_title)?.text?.toString() == "本次需消耗10桃花，当前桃花不足" })
    }

    @Test
    fun intentionOpensTheFakeChatAndIsRead() {
        val me = account("小意", "MALE")
        val her = account("心仪的嘉宾")
        val intention = chat.intend(me, her, "hi")
        ChatHost.signIn(me)
        // The intention's uuid goes in as the applicantIntentionUuid extra.
        val a = ChatHost.open("/pages/rest/chat/fake/Index") { withString("applicantIntentionUuid", Store.str(intention, "uuid")) }
        assertTrue(a is ChatFakeActivity)
        assertTrue(shows(a, "谢谢你应征了我，但你还没有完成认证，认证后我才能进一步了解你~"))
        // Polls until the intention object returned by chat.intend carries a read property.
        assertTrue(Host.idleUntil { intention.has("read") })
    }
}
