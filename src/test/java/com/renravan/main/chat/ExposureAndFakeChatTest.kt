package com.renravan.main.chat

import android.view.View
import com.elrania.mshk.chat.fake.ChatFakeActivity
import com.elrania.mshk.exposure.ExposureActiveActivity
import com.elrania.mshk.exposure.ExposureHomeActivity
import com.renravan.main.R
import com.renravan.main.chat.ChatHost.account
import com.renravan.main.chat.ChatHost.call
import com.renravan.main.chat.ChatHost.chat
import com.renravan.main.chat.ChatHost.settle
import com.renravan.main.chat.ChatHost.shows
import com.renravan.main.host.Host
import com.renravan.main.host.HostRunner
import com.renravan.standin.Store
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** Exposure (guide, home, active: bought with coins, which stay unpaid) and the fake chat of an application intention. */
@RunWith(HostRunner::class)
class ExposureAndFakeChatTest {
    @After
    fun reset() = Host.resetRouter()

    @Test
    fun exposureIsOfferedButNotBoughtWithoutCoins() {
        val me = account("小曝", "MALE")
        ChatHost.signIn(me)
        val guide = ChatHost.open("/pages/rest/exposure/Guide")
        guide.findViewById<View>(R.id.btn_exposure_home).performClick()
        val home = Host.follow()
        assertTrue(home is ExposureHomeActivity)
        assertTrue(shows(home!!, "马上曝光"))
        home.findViewById<View>(R.id.btn_exposure).performClick()
        settle()
        assertTrue(Host.texts(home).contains("马上曝光"))

        guide.findViewById<View>(R.id.btn_exposure_active).performClick()
        val active = Host.follow()
        assertTrue(active is ExposureActiveActivity)
        assertTrue(shows(active!!, "马上曝光"))
        assertEquals("COIN_NOT_ENOUGH", call(me, "/api/exposure/active/guest/bill/apply"))
    }

    @Test
    fun intentionOpensTheFakeChatAndIsRead() {
        val me = account("小意", "MALE")
        val her = account("心仪的嘉宾")
        assertEquals("OK", call(me, "/api/applicant/intention/apply?guestUserUuid=$her&userMessage=hi"))
        val intention = chat.intentions.last()
        ChatHost.signIn(me)
        val a = ChatHost.open("/pages/rest/chat/fake/Index") { withString("applicantIntentionUuid", Store.str(intention, "uuid")) }
        assertTrue(a is ChatFakeActivity)
        assertTrue(shows(a, "谢谢你应征了我，但你还没有完成认证，认证后我才能进一步了解你~"))
        assertTrue(Host.idleUntil { intention.has("read") })
    }
}
