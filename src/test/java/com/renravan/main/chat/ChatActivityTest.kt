/*
 * Drives the chat page under Robolectric against an in-process server. Before each test, two
 * accounts are created and befriended, this device signs in as the first, and a second IM socket
 * logs in as the other user. Each test then acts through the real views: the input field, the send
 * switch, long-press menus and dialogs. Results are checked by polling the server's chat records
 * and the frames pushed to the other socket. A click must be followed by settle() before the views
 * it produces are searched. reset() closes that socket and resets the router.
 */
package com.renravan.main.chat

import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.elrania.mshk.chat.ChatActivity
import com.renravan.main.R
import com.renravan.main.chat.ChatHost.OtherDevice
import com.renravan.main.chat.ChatHost.account
import com.renravan.main.chat.ChatHost.chat
import com.renravan.main.chat.ChatHost.clickText
import com.renravan.main.chat.ChatHost.record
import com.renravan.main.chat.ChatHost.settle
import com.renravan.main.chat.ChatHost.shows
import com.renravan.main.host.Host
import com.renravan.main.host.HostRunner
import com.renravan.standin.Store
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowDialog

/** The chat page (/pages/rest/chat/Index): history, sending, receiving over IM, read, recall, copy, emoji and stickers, ice-breaking. */
@RunWith(HostRunner::class)
class ChatActivityTest {
    /**
     * Uuids of this device's account and the other user's, set in friends() before every test.
     */
    private lateinit var me: String
    private lateinit var her: String
    /**
     * The other user's own IM socket; its received frames are what the "got" and receipt
     * assertions inspect, and reset() closes it.
     */
    private lateinit var device: OtherDevice

    @Before
    fun friends() {
        // Only me is given a gender; her takes account()'s default.
        me = account("阿杰", "MALE")
        her = account("小雅")
        // Creates the friend record that noMessageAfterTheOtherCancelledTheMatch later edits
        // through chat.friendOf.
        chat.befriend(her, me)
        ChatHost.signIn(me)
        device = OtherDevice(her)
    }

    @After
    fun reset() {
        // Closes her socket with the normal close code 1000.
        device.close()
        Host.resetRouter()
    }

    /**
     * Routes by path with her uuid as the targetUserUuid extra; the cast throws ClassCastException
     * if the route starts any other activity.
     */
    private fun open() = ChatHost.open("/pages/rest/chat/Index") { withString("targetUserUuid", her) } as ChatActivity

    private fun send(a: ChatActivity, text: String) {
        a.findViewById<EditText>(R.id.edit_chat_input_panel).setText(text)
        // The same switch acts as send here, while the ice-breaking tests tap it with an empty
        // input to reach the feature panel.
        a.findViewById<View>(R.id.chat_input_panel_select_feature_switch).performClick()
        settle()
    }

    /** The message row showing [text]: the list's child whose texts include it. */
    private fun row(a: ChatActivity, text: String): View {
        // Only children the RecyclerView has laid out are searched, so a row scrolled out of view
        // is not found.
        val list = a.findViewById<RecyclerView>(R.id.message_recycler_view)
        // Matches the whole text, not a substring, and skips hidden TextViews. It recurses through
        // nested groups, so a row matches when any descendant matches.
        fun has(v: View): Boolean = v is android.widget.TextView && v.text.toString() == text && v.isShown ||
                v is android.view.ViewGroup && (0 until v.childCount).any { has(v.getChildAt(it)) }
        // first throws NoSuchElementException when no row holds the text.
        return (0 until list.childCount).map { list.getChildAt(it) }.first { has(it) }
    }

    @Test
    fun historyIsShownAndReadBySeeingIt() {
        // She sends before the page opens, so the message reaches the page as history, not as a
        // live push.
        val r = device.say(me, "周末一起去看展吗")
        val a = open()
        assertTrue(shows(a, "周末一起去看展吗"))
        assertTrue(Host.idleUntil { record("周末一起去看展吗")!!.get("read").asBoolean })
        assertTrue(device.got("/client/im/chat/read"))
        // r is the ack frame from say(); the record's uuid in its params.data must be element 0 of
        // the data array in the read frame pushed to her socket.
        assertEquals(Store.str(r.getAsJsonObject("params").getAsJsonObject("data"), "uuid"),
                device.frames.first { Store.str(it, "path") == "/client/im/chat/read" }.getAsJsonObject("params").getAsJsonArray("data")[0].asString)
    }

    @Test
    fun sentTextReachesTheOtherUser() {
        val a = open()
        settle()
        send(a, "你好，很高兴认识你")
        assertTrue(Host.idleUntil { record("你好，很高兴认识你") != null })
        assertTrue(device.got("/client/im/chat/message/arrive"))
        assertTrue(shows(a, "你好，很高兴认识你"))
        // A successful send leaves the input empty.
        assertEquals("", a.findViewById<EditText>(R.id.edit_chat_input_panel).text.toString())
    }

    @Test
    fun myMessageShowsReadOnceTheOtherReadsIt() {
        // Read receipts show to members: I am one.
        synchronized(ChatHost.server.store) { ChatHost.server.store.account(me).getAsJsonObject("user").addProperty("vipBits", 1) }
        // Signs in again so the app reloads the account with the changed vipBits.
        ChatHost.signIn(me)
        val a = open()
        settle()
        send(a, "到家了吗")
        assertTrue(Host.idleUntil { record("到家了吗") != null } && shows(a, "到家了吗"))
        // Before her receipt the status icon in my row is hidden.
        assertFalse(row(a, "到家了吗").findViewById<View>(R.id.iv_status).isShown)
        // Her socket sends a read receipt naming this record's uuid.
        device.send("/api/im/chat/read", "uuids" to Store.str(record("到家了吗")!!, "uuid")!!, "fromUserUuid" to me, "toUserUuid" to her)
        // settle runs inside the poll so the pushed receipt can rebind the row.
        assertTrue(Host.idleUntil { settle(100); row(a, "到家了吗").findViewById<View>(R.id.iv_status).isShown })
    }

    @Test
    fun messageFromTheOtherUserArrivesOverIm() {
        val a = open()
        settle()
        device.say(me, "我刚到咖啡馆")
        assertTrue(shows(a, "我刚到咖啡馆"))
        assertTrue(Host.idleUntil { record("我刚到咖啡馆")!!.get("read").asBoolean })
    }

    @Test
    fun sameTextSentTwiceArrivesTwice() {
        val a = open()
        settle()
        // Sent twice in a row; holding the store keeps the stand-in from answering the first before
        // the second is sent, as on a slow network.
        synchronized(ChatHost.server.store) {
            repeat(2) {
                a.findViewById<EditText>(R.id.edit_chat_input_panel).setText("好的")
                a.findViewById<View>(R.id.chat_input_panel_select_feature_switch).performClick()
            }
        }
        // Passes only when two records hold the text, so the app must not collapse a repeated
        // identical message.
        assertTrue(Host.idleUntil { synchronized(ChatHost.server.store) { ChatHost.server.store.chatRecords.count { Store.str(it, "message") == "好的" } } == 2 })
    }

    @Test
    fun blankMessageIsNotSent() {
        val a = open()
        settle()
        // Record count before the attempt; it must be unchanged afterwards.
        val before = synchronized(ChatHost.server.store) { ChatHost.server.store.chatRecords.size }
        send(a, "   ")
        assertTrue(ChatHost.toast("不能发送空消息"))
        assertEquals(before, synchronized(ChatHost.server.store) { ChatHost.server.store.chatRecords.size })
    }

    @Test
    fun ownMessageIsRecalledAndOthersCopied() {
        device.say(me, "这是我的微信号")
        val a = open()
        assertTrue(shows(a, "这是我的微信号"))
        // Long-pressing her message opens the menu that offers copy.
        row(a, "这是我的微信号").performLongClick()
        settle()
        clickText("复制")
        // Copying puts the message text in the primary clip's first item.
        val clip = a.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("这是我的微信号", clip.primaryClip!!.getItemAt(0).text.toString())

        // Recall is tried on a message of my own, sent after the copy.
        send(a, "发错了")
        assertTrue(Host.idleUntil { record("发错了") != null } && shows(a, "发错了"))
        row(a, "发错了").performLongClick()
        settle()
        clickText("撤回")
        assertTrue(Host.idleUntil { record("发错了")!!.get("recalled").asBoolean })
        assertTrue(device.got("/client/im/chat/recall"))
        settle()
        // After recall, no view on the page shows the text.
        assertTrue(Host.texts(a).none { it == "发错了" })
    }

    @Test
    fun emojiIsTypedAndStickerSent() {
        val a = open()
        settle()
        // Opens the emoji panel; the grid must show the emoji before it is clicked.
        a.findViewById<View>(R.id.chat_input_panel_emoji_switch).performClick()
        assertTrue(shows(a, "😀"))
        clickText("😀", a.findViewById(R.id.emoji_recycler_view))
        assertEquals("😀", a.findViewById<EditText>(R.id.edit_chat_input_panel).text.toString())
        // tv_emoji_send sends the typed emoji as an ordinary text record.
        a.findViewById<View>(R.id.tv_emoji_send).performClick()
        assertTrue(Host.idleUntil { record("😀") != null })

        val bar = a.findViewById<RecyclerView>(R.id.emoji_bar_recycler_view)
        // The bar's second child switches the grid to stickers, which are awaited until exactly
        // four are laid out.
        bar.getChildAt(1).performClick()
        val stickers = a.findViewById<RecyclerView>(R.id.emoji_recycler_view)
        assertTrue(Host.idleUntil { settle(100); stickers.childCount == 4 })
        // Sending the first sticker must create a STICKER record addressed to her.
        stickers.getChildAt(0).performClick()
        assertTrue(Host.idleUntil {
            synchronized(ChatHost.server.store) { ChatHost.server.store.chatRecords.any { Store.str(it, "type") == "STICKER" && Store.str(it, "toUserUuid") == her } }
        })
        val list = a.findViewById<RecyclerView>(R.id.message_recycler_view)
        // The sent sticker must appear as a visible iv_sticker in some message row.
        assertTrue(Host.idleUntil { settle(100); (0 until list.childCount).any { list.getChildAt(it).findViewById<View>(R.id.iv_sticker)?.isShown == true } })
    }

    @Test
    fun iceBreakingQuestionIsAnsweredAndSent() {
        val a = open()
        settle()
        a.findViewById<View>(R.id.chat_input_panel_select_feature_switch).performClick()
        settle()
        a.findViewById<View>(R.id.iv_input_panel_select_feature_ice_breaking).performClick()
        // clickText throws AssertionError until the question is shown in the latest dialog, so
        // runCatching turns that into the poll condition.
        assertTrue(Host.idleUntil { settle(100); runCatching { clickText("周末一般怎么度过？") }.isSuccess })
        val input = ShadowDialog.getLatestDialog()
        // An empty answer only raises a toast.
        input.findViewById<View>(R.id.btn_send).performClick()
        assertTrue(ChatHost.toast("请填写答案"))
        input.findViewById<EditText>(R.id.edit_answer).setText("爬山或者看展")
        input.findViewById<View>(R.id.btn_send).performClick()
        assertTrue(Host.idleUntil {
            synchronized(ChatHost.server.store) {
                // The stored ice-break message must contain both the question and the answer.
                ChatHost.server.store.chatRecords.any { Store.str(it, "type") == "SYSTEM_ICE_BREAK" && Store.str(it, "message").orEmpty().let { m -> "周末一般怎么度过？" in m && "爬山或者看展" in m } }
            }
        })
        assertTrue(device.got("/client/im/chat/message/arrive"))
    }

    @Test
    fun iceBreakingAnswerSentWhileQuotingCarriesNoQuote() {
        device.say(me, "你平时喜欢做什么")
        val a = open()
        assertTrue(shows(a, "你平时喜欢做什么"))
        row(a, "你平时喜欢做什么").performLongClick()
        settle()
        // Quoting is set up first, so a reply uuid is pending when the ice-break answer is sent.
        clickText("引用")
        a.findViewById<View>(R.id.chat_input_panel_select_feature_switch).performClick()
        settle()
        a.findViewById<View>(R.id.iv_input_panel_select_feature_ice_breaking).performClick()
        assertTrue(Host.idleUntil { settle(100); runCatching { clickText("周末一般怎么度过？") }.isSuccess })
        val input = ShadowDialog.getLatestDialog()
        input.findViewById<EditText>(R.id.edit_answer).setText("在家做饭")
        input.findViewById<View>(R.id.btn_send).performClick()
        // Picks the first ice-break record sent by me.
        fun ice() = synchronized(ChatHost.server.store) { ChatHost.server.store.chatRecords.firstOrNull { Store.str(it, "type") == "SYSTEM_ICE_BREAK" && Store.str(it, "fromUserUuid") == me } }
        assertTrue(Host.idleUntil { ice() != null })
        // The ice-breaking message shows no quote, so none is recorded for it.
        assertNull(Store.str(ice()!!, "replyUuid"))
    }

    @Test
    fun noMessageAfterTheOtherCancelledTheMatch() {
        // She cancelled: the stand-in marks my side (I am the friend record's guest).
        chat.friendOf(me, her).addProperty("guestBits", 1 shl 5)
        val a = open()
        // The page shows the cancellation notice.
        assertTrue(shows(a, "对方可能觉得不合适，已经取消配对"))
        send(a, "还在吗")
        settle()
        // After send() no record with the text exists.
        assertNull(record("还在吗"))
    }
}
