package com.renravan.main.core

import com.elrania.base.util.GsonUtil
import com.elrania.common.im.ImMessage
import com.elrania.common.result.ResultCode
import com.elrania.common.user.User
import com.elrania.common.user.enums.UserStatus
import com.elrania.im.connector.CloseCode
import com.elrania.im.connector.ConnectionManager
import com.elrania.im.connector.HeartBeatWatchDog
import com.elrania.im.tool.ImProtocolTool
import com.renravan.main.chat.ChatHost
import com.renravan.main.host.Host
import com.renravan.main.host.HostRunner
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** The rules of the shared model and IM classes that the jobs rest on: frames, display names, reconnects. */
@RunWith(HostRunner::class)
class CoreRulesTest {
    @After
    fun reset() = Host.resetRouter()

    @Test
    fun imFramesRoundTripAndHeartbeatsAreBareNames() {
        val sent = ImMessage("m1").apply { path = "/api/im/chat/send"; params["toUserUuid"] = "u2"; params["message"] = "你好" }
        val back = ImProtocolTool.extractType(GsonUtil.toJson(sent))!!
        assertEquals(listOf("m1", "/api/im/chat/send", "u2", "你好"), listOf(back.id, back.path, back.params["toUserUuid"], back.params["message"]))
        val ack = ImProtocolTool.extractType("""{"id":"a1","ackId":"m1","code":"OFFLINE","msg":"对方不在线"}""")!!
        assertEquals(listOf("m1", ResultCode.OFFLINE, "对方不在线"), listOf(ack.ackId, ack.code, ack.msg))
        assertEquals("PONG", ImProtocolTool.extractType("PONG")!!.msg)
        assertNull(ImProtocolTool.extractType("{not json"))
        assertNull(ImProtocolTool.extractType(""))
    }

    @Test
    fun aUserWithoutNicknameIsNamedFromUuidAndACanceledOneHidesIt() {
        assertEquals("微信用户-12805", User().apply { uuid = "ab" }.nickname)
        assertEquals("小林", User().apply { uuid = "ab"; nickname = "小林" }.nickname)
        assertEquals("已注销", User().apply { uuid = "ab"; nickname = "小林"; status = UserStatus.CANCELED }.nickname)
    }

    private fun online(uuid: String) = ChatHost.server.im.sessions.containsValue(uuid)

    @Test
    fun theServerClosingTheSocketIsReconnectedButTheClientClosingItIsNot() {
        val me = ChatHost.account("小周")
        ChatHost.signIn(me)
        ChatHost.server.im.drop(me)
        assertTrue(Host.idleUntil(15000) { online(me) })
        ConnectionManager.close(CloseCode.CLIENT_CLOSE, "signed out")
        assertTrue(Host.idleUntil(4000) { !online(me) })
        Host.idle(3000)
        assertFalse(online(me))
        // A heartbeat that finds no socket reconnects at once.
        HeartBeatWatchDog.doHeartbeat()
        assertTrue(Host.idleUntil(15000) { online(me) })
    }
}
