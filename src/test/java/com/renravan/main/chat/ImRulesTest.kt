/*
 * Checks the IM client's delivery rules and the ordering of the message list without any page. The
 * first three tests sign in, send frames through ImClient to the server ChatHost runs, and collect
 * each ack code in a Replies listener. They then wait a while longer, so that a late second answer
 * would still show up in the listener's list. The last test feeds hand-built records straight into
 * MessageListController and checks its list and its events.
 */
package com.renravan.main.chat

import com.elrania.base.util.UuidUtil
import com.elrania.common.chat.ChatRecord
import com.elrania.common.chat.enums.ChatRecordType
import com.elrania.common.friend.Friend
import com.elrania.common.im.ImMessage
import com.elrania.common.result.ResultCode
import com.elrania.common.user.User
import com.elrania.im.client.ImClient
import com.elrania.im.connector.CloseCode
import com.elrania.im.connector.ConnectionManager
import com.elrania.im.timeout.IMListener
import com.elrania.mshk.chat.message.ChatEvent
import com.elrania.mshk.chat.message.IChatEventListener
import com.elrania.mshk.chat.message.MessageListController
import com.elrania.mshk.model.chat.ChatMessage
import com.elrania.mshk.universal.Moon
import com.renravan.main.chat.ChatHost.account
import com.renravan.main.chat.ChatHost.chat
import com.renravan.main.host.Host
import com.renravan.main.host.HostRunner
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowLog
import java.util.Date

/** The rules the chat rests on: the IM ack, its timeout and offline answer, message order and read state. */
@RunWith(HostRunner::class)
class ImRulesTest {
    @After
    fun reset() = Host.resetRouter()

    /**
     * Builds a frame whose id is a fresh compact UUID; the path may be null, which the timeout
     * test relies on.
     */
    private fun message(path: String?, vararg params: Pair<String, Any>) = ImMessage(UuidUtil.generateCompactUUID()).apply {
        this.path = path
        params.forEach { this.params[it.first] = it.second }
    }

    /**
     * Keeps every code handed back, in order, so a test can tell a single answer from two.
     */
    private class Replies : IMListener {
        val codes = mutableListOf<ResultCode>()
        override fun onMessageBack(imMessage: ImMessage) {
            codes += imMessage.code
        }
    }

    @Test
    fun identicalSendsShareOneAckAndEachHearsItOnce() {
        val me = account("小周", "MALE")
        val her = account("小吴")
        chat.befriend(me, her)
        ChatHost.signIn(me)
        val first = Replies()
        val second = Replies()
        val m = message("/api/im/chat/send", "toUserUuid" to her, "message" to "一起吃饭吗", "type" to "TEXT")
        // The same message object, and so the same id, is sent twice with two listeners: both must
        // hear OK once, and the server must store one record.
        ImClient.faithSend(m, first)
        ImClient.faithSend(m, second)
        assertTrue(Host.idleUntil { first.codes.isNotEmpty() && second.codes.isNotEmpty() })
        // Keeps waiting after both answers have come, so that any second ack has time to arrive
        // and show up in the lists.
        Host.idle(500)
        assertEquals(listOf(ResultCode.OK), first.codes)
        assertEquals(listOf(ResultCode.OK), second.codes)
        // Counts under the store's lock, since the server writes to it on its own threads; exactly
        // one record means the repeated send was not stored a second time.
        assertEquals(1, synchronized(ChatHost.server.store) { ChatHost.server.store.chatRecords.count { it.get("message").asString == "一起吃饭吗" } })
    }

    @Test
    fun anUnansweredRequestTimesOutOnce() {
        ChatHost.signIn(account("小郑", "MALE"))
        val replies = Replies()
        // A frame without a path is what the stand-in takes as an ack of its own push: it answers nothing.
        ImClient.faithSend(message(null, "probe" to "timeout"), replies)
        // The timeout answer must come within 6 seconds.
        assertTrue(Host.idleUntil(6000) { replies.codes.isNotEmpty() })
        Host.idle(500)
        // Exactly one TIMEOUT and nothing else, even after the extra wait.
        assertEquals(listOf(ResultCode.TIMEOUT), replies.codes)
    }

    @Test
    fun offlineSendIsTriedThreeTimesThenAnsweredOnce() {
        ChatHost.signIn(account("小王", "MALE"))
        // Closes the socket as the client itself would, so every later send finds no connection.
        ConnectionManager.close(CloseCode.CLIENT_CLOSE, "test offline")
        // Each try that finds no connection logs so, and is answered OFFLINE at once.
        fun tries() = ShadowLog.getLogsForTag(ImClient.TAG).count { it.msg == "当前尚未建立连接，无法发送消息" }
        // Counts are taken from this point on, since earlier log lines may already hold the same
        // message.
        val before = tries()
        val replies = Replies()
        ImClient.faithSendWith2Retry(message("/api/im/chat/recall", "chatRecordUuid" to "none"), replies)
        // Three logged tries in all: the first and two retries.
        assertEquals(3, tries() - before)
        // However many tries, the listener hears OFFLINE only once.
        assertEquals(listOf(ResultCode.OFFLINE), replies.codes)
    }

    @Test
    fun messagesAreOrderedWithTheSecurityHintFirstAndMarkedReadLocally() {
        // Set directly, because this test never signs in.
        Moon.user = User().apply { uuid = "me" }
        val guest = User().apply { uuid = "guest" }
        val events = mutableListOf<ChatEvent>()
        val controller = MessageListController(Friend().apply { uuid = "f" }, Moon.user, guest, object : IChatEventListener {
            override fun onChatEvent(chatEvent: ChatEvent, msg: String?) {
                events += chatEvent
            }
        })
        // Builds a text record between me and guest; only its uuid, time and direction matter
        // here.
        fun rec(id: String, at: Long, from: String) = ChatMessage.fromChatRecord(ChatRecord().apply {
            uuid = id; createTime = Date(at); fromUserUuid = from; toUserUuid = if (from == "me") "guest" else "me"; type = ChatRecordType.TEXT
        })
        // History comes in out of time order, with the system entries appended at the end; the
        // list must come out hint first, then oldest to newest.
        controller.historyMessagesArrive(listOf(rec("late", 3_000_000, "me"), rec("early", 1_000_000, "me")) + controller.systemInfoAndBreakIce())
        assertEquals(listOf("SYSTEM_SECURITY_HINT", "early", "late"), controller.messages.map { it.uuid })
        assertEquals(ChatEvent.NEW_MESSAGE_ARRIVED, events.last())
        // A live message whose time falls between the two is placed by its time, not appended at
        // the end.
        controller.newMessageArrive(rec("middle", 2_000_000, "guest"))
        assertEquals(listOf("SYSTEM_SECURITY_HINT", "early", "middle", "late"), controller.messages.map { it.uuid })
        // The other side read "early": only that one of mine shows read.
        controller.markReadLocally(listOf("early"))
        // early, which was read, shows read; late does not.
        assertEquals(listOf(true, false), listOf("early", "late").map { id -> controller.messages.first { it.uuid == id }.isRead })
    }
}
