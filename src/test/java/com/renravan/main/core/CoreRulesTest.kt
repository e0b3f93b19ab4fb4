/*
 * Checks rules of the shared model and IM code directly: frame parsing, the nickname getter,
 * reconnecting after a close, and date parsing from many threads at once. Only the reconnect test
 * signs in. It then watches the server's session map to tell whether the client is connected.
 */
package com.renravan.main.core

import com.elrania.base.util.GsonDateAdapter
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
import java.util.Date
import java.util.concurrent.Callable
import java.util.concurrent.Executors

/** The rules of the shared model and IM classes that the jobs rest on: frames, display names, dates, reconnects. */
@RunWith(HostRunner::class)
class CoreRulesTest {
    @After
    fun reset() = Host.resetRouter()

    @Test
    fun imFramesRoundTripAndHeartbeatsAreBareNames() {
        val sent = ImMessage("m1").apply { path = "/api/im/chat/send"; params["toUserUuid"] = "u2"; params["message"] = "你好" }
        // Serialises the frame and parses it back through ImProtocolTool; the id, path and params
        // must survive unchanged.
        val back = ImProtocolTool.extractType(GsonUtil.toJson(sent))!!
        assertEquals(listOf("m1", "/api/im/chat/send", "u2", "你好"), listOf(back.id, back.path, back.params["toUserUuid"], back.params["message"]))
        val ack = ImProtocolTool.extractType("""{"id":"a1","ackId":"m1","code":"OFFLINE","msg":"对方不在线"}""")!!
        assertEquals(listOf("m1", ResultCode.OFFLINE, "对方不在线"), listOf(ack.ackId, ack.code, ack.msg))
        // A bare heartbeat reply is not JSON, yet it parses into a message whose msg is the text
        // itself.
        assertEquals("PONG", ImProtocolTool.extractType("PONG")!!.msg)
        // Malformed or empty input gives null rather than throwing.
        assertNull(ImProtocolTool.extractType("{not json"))
        assertNull(ImProtocolTool.extractType(""))
    }

    @Test
    fun aUserWithoutNicknameIsNamedFromUuidAndACanceledOneHidesIt() {
        // With no nickname set, the getter gives a fixed prefix and a number; for uuid ab it is
        // 12805.
        assertEquals("微信用户-12805", User().apply { uuid = "ab" }.nickname)
        assertEquals("小林", User().apply { uuid = "ab"; nickname = "小林" }.nickname)
        // A canceled status overrides a nickname that is set.
        assertEquals("已注销", User().apply { uuid = "ab"; nickname = "小林"; status = UserStatus.CANCELED }.nickname)
    }

    /**
     * A user counts as online while any session in the server's IM session map belongs to that
     * uuid.
     */
    private fun online(uuid: String) = ChatHost.server.im.sessions.containsValue(uuid)

    @Test
    fun theServerClosingTheSocketIsReconnectedButTheClientClosingItIsNot() {
        val me = ChatHost.account("小周")
        ChatHost.signIn(me)
        // A drop from the server side: the client must reconnect on its own within 15 seconds.
        ChatHost.server.im.drop(me)
        assertTrue(Host.idleUntil(15000) { online(me) })
        // A close from the client side: the session ends and, 3 seconds later, still has not come
        // back.
        ConnectionManager.close(CloseCode.CLIENT_CLOSE, "signed out")
        assertTrue(Host.idleUntil(4000) { !online(me) })
        Host.idle(3000)
        assertFalse(online(me))
        // A heartbeat that finds no socket reconnects at once.
        HeartBeatWatchDog.doHeartbeat()
        assertTrue(Host.idleUntil(15000) { online(me) })
    }

    /** Responses are parsed on several io threads at once: each date still comes back as it was sent. */
    @Test
    fun datesParsedOnSeveralThreadsAtOnceComeBackWhole() {
        // 2000 strings built from the index; for example, it = 13 gives month 2, day 14, hour 11,
        // minute 13 and second 31 (91 mod 60).
        val sent = (0 until 2000).map { String.format("2026-%02d-%02d %02d:%02d:%02d", it % 12 + 1, it % 28 + 1, it % 12 + 10, it % 60, it * 7 % 60) }
        val pool = Executors.newFixedThreadPool(8)
        // Eight threads parse at once through the one shared gson, which is the concurrent use
        // this test checks.
        val read = pool.invokeAll(sent.map { Callable { GsonUtil.gson.fromJson("\"$it\"", Date::class.java) } }).map { it.get() }
        pool.shutdown()
        // Formatted back with the adapter's default format, the dates must give exactly the sent
        // strings, in order.
        assertEquals(sent, read.map { GsonDateAdapter.mDefFormat.format(it) })
    }
}
