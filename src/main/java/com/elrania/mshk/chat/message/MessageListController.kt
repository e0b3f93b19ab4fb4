/*
 * Keeps one chat's message list in memory, sorted with the security hint first and everything else
 * from oldest to newest, and notifies the listener after each change. History pages are requested
 * using the time of the oldest message held. Both arriving pages and single new messages first
 * drop any entry with the same uuid, then get added and sorted, and are reported as a new-message
 * or history event. Unread sent records addressed to meUser are reported as read, but they are
 * flipped to read locally only once the server answers. Status updates, read marks, recalls and
 * edits find their entries by uuid and fire MESSAGE_UPDATED.
 */
package com.elrania.mshk.chat.message

import android.util.Log

import com.elrania.common.chat.ChatRecord
import com.elrania.common.chat.enums.ChatRecordType
import com.elrania.common.friend.Friend
import com.elrania.common.im.ImMessage
import com.elrania.common.result.Pager
import com.elrania.common.result.ResultCode
import com.elrania.common.user.User
import com.elrania.im.biz.chat.ChatPublisher
import com.elrania.im.timeout.IMListener
import com.elrania.mshk.model.chat.ChatMessage
import com.elrania.mshk.model.chat.SystemMessage
import com.elrania.mshk.model.chat.enums.ChatMessageStatus
import com.elrania.mshk.model.chat.enums.ChatMessageStatus.SENT
import com.elrania.mshk.network.INetworkListener
import com.elrania.mshk.universal.Moon
import com.elrania.mshk.util.DateUtil
import com.elrania.mshk.util.getOrNull

import java.util.ArrayList
import java.util.Date
import kotlin.math.abs

class MessageListController(
    val friend: Friend,
    val meUser: User,
    val guestUser: User,
    val listener: IChatEventListener
) {

    companion object {
        const val TAG = "MessageListController"
        const val PAGE_SIZE = 12

        /**
         * Index 0 always shows a time, and an index past the end never does. Otherwise the message
         * is compared with the previous one, and the minutes are truncated by integer division: a
         * gap of 9 min 59 s gives 9, so no time is shown, while 10 min gives 10, so it is shown.
         */
        fun showTime(chatMessages: List<ChatMessage>, index: Int): Boolean {
            if (index == 0) return true
            if (index >= chatMessages.size) return false
            val now = chatMessages[index - 1]
            val before = chatMessages[index]
            // 中间的消息, 间隔 10 分钟, 需要提示时间
            return abs(now.date.time - before.date.time) / 60000 >= 10
        }
    }

    /**
     * Set before the request and cleared in both callbacks, so a second fetch is ignored while one
     * is in flight.
     */
    var isLoadingHistoryPager = false

    val messages: MutableList<ChatMessage> = ArrayList()

    /**
     * Set to false once a page returns fewer than PAGE_SIZE records; nothing in this class sets it
     * back to true.
     */
    var hasMoreFromLastFetch = true

    /**
     * 加载好友关系的聊天记录
     */
    fun fetchHistoryChatRecords() {

        if (isLoadingHistoryPager) return

        isLoadingHistoryPager = true

        // Fires while isLoadingHistoryPager is already true.
        listener.onChatEvent(ChatEvent.MESSAGE_UPDATED)

        // When the list is empty, null is passed as the time.
        ChatRecordClient.chatRecordList(
            guestUser.uuid, friend.uuid,
            oldestChatRecordTime(), object : INetworkListener<Pager<ChatRecord>> {
                override fun onSuccess(data: Pager<ChatRecord>) {
                    isLoadingHistoryPager = false
                    val chatRecords = data.data
                    val chatMessages =
                        chatRecords.chatRecords2ChatMessages(meUser, guestUser).toMutableList()
                    // A short page means there is nothing older left.
                    if (chatMessages.size < PAGE_SIZE) {
                        hasMoreFromLastFetch = false
                    }
                    // 最旧的一条应该是安全提示 或者 破冰
                    if (chatMessages.size < PAGE_SIZE && !containSystemSecurityHintAndIceBreak()) {
                        chatMessages.addAll(systemInfoAndBreakIce())
                    }
                    historyMessagesArrive(chatMessages)
                }

                // Only clears the flag and notifies; hasMoreFromLastFetch is left as it was.
                override fun onError(error: String) {
                    isLoadingHistoryPager = false
                    listener.onChatEvent(ChatEvent.MESSAGE_UPDATED)
                }
            })
    }

    fun historyMessagesArrive(chatMessages: List<ChatMessage>) {
        // 先全部删除, 如果已经存在
        chatMessages.forEach { removeByUuid(it.uuid) }
        // Read before adding, because it decides which event fires.
        val emptyBeforeAdd = messages.isEmpty()
        messages.addAll(chatMessages)
        sort()
        // An empty page fires no event; markReadToServer then finds nothing to report.
        if (chatMessages.isNotEmpty()) {
            if (emptyBeforeAdd) {
                // 消息列表是空的, 新消息在底部
                listener.onChatEvent(ChatEvent.NEW_MESSAGE_ARRIVED)
            } else {
                // 消息列表本来不是空的, 加载到的是历史消息
                listener.onChatEvent(ChatEvent.HISTORY_MESSAGE_LOADED)
            }
        }
        // 标记已读
        markReadToServer(chatMessages)
    }

    @Synchronized
    fun sort() {
        // 安全提示在最前, 其余按时间从旧到新 0 -> n
        messages.sortWith { o1: ChatMessage, o2: ChatMessage ->
            if (o1.type == ChatRecordType.SYSTEM_SECURITY_HINT) {
                -1
            } else if (o2.type == ChatRecordType.SYSTEM_SECURITY_HINT) {
                1
            } else {
                // The Long difference is reduced to its sign rather than cast to Int, because a
                // large time gap could overflow Int.
                val res = o1.date.time - o2.date.time
                if (res > 0) 1 else if (res < 0) -1 else 0
            }
        }
    }

    /**
     * Linear scan that returns the first match, or null.
     */
    fun findChatMessageByUuid(uuid: String): ChatMessage? {
        for (item in messages) {
            if (item.uuid == uuid) return item
        }
        return null
    }

    /**
     * 更新本地消息的状态, 已发送成功
     */
    fun upgradeLocalMessageToChatRecord(
        clientMsgUuid: String,
        chatRecord: ChatRecord
    ) {
        // An unknown uuid is ignored and fires no event.
        findChatMessageByUuid(clientMsgUuid)?.let {
            it.status = SENT
            it.chatRecord = chatRecord
            sort()
            listener.onChatEvent(ChatEvent.MESSAGE_UPDATED)
        }
    }

    /**
     * Keeps the failure code and text on localMessage; an unknown uuid is ignored.
     */
    fun updateLocalMessageError(
        clientMsgUuid: String,
        code: ResultCode,
        msg: String?
    ) {
        findChatMessageByUuid(clientMsgUuid)?.let {
            it.status = ChatMessageStatus.UNSENT
            it.localMessage.errorCode = code
            it.localMessage.errorMsg = msg
            sort()
            listener.onChatEvent(ChatEvent.MESSAGE_UPDATED)
        }
    }

    /**
     * 对聊天记录列表中的消息标记已读, 上报给服务器
     */
    fun markReadToServer(chatMessages: List<ChatMessage>) {
        // Collects the chatRecord uuids of sent, unread records whose recipient is meUser.
        val uuids: MutableList<String> = ArrayList()
        chatMessages.forEach { chatMessage ->
            if (chatMessage.status == SENT) {
                val chatRecord = chatMessage.chatRecord
                if (!chatRecord.read && meUser.uuid == chatRecord.toUserUuid) {
                    uuids.add(chatRecord.uuid)
                }
            }
        }
        //  标记已读(如果有)
        if (uuids.size > 0) {
            // Nothing is marked read locally until the acknowledgement arrives, and only
            // onMessageBack is overridden here.
            ChatPublisher.read(
                friend.uuid, guestUser.uuid, meUser.uuid, uuids,
                object : IMListener {
                    override fun onMessageBack(imMessage: ImMessage) {
                        Log.i(TAG, "上报read成功")
                        // Flips read only on records in the given list whose uuid was reported; no
                        // listener event fires here.
                        chatMessages.forEach { chatMessage ->
                            if (chatMessage.status == SENT) {
                                val chatRecord = chatMessage.chatRecord
                                uuids.forEach { uuid ->
                                    if (chatRecord.uuid == uuid) {
                                        chatRecord.read = true
                                    }
                                }
                            }
                        }
                    }
                }
            )
        }
    }

    /**
     * 新消息到达 (包括: 本人发的 或者 是对方发的)
     */
    fun newMessageArrive(chatMessage: ChatMessage) {
        // Replaces any existing entry with the same uuid.
        removeByUuid(chatMessage.uuid)
        messages.add(chatMessage)
        sort()
        // NEW_MESSAGE_ARRIVED fires only if the message sorts to the bottom; an arrival with an
        // older time is inserted without an event.
        val bottomMessage = messages.getOrNull(messages.size - 1)
        if (bottomMessage?.uuid == chatMessage.uuid) {
            listener.onChatEvent(ChatEvent.NEW_MESSAGE_ARRIVED)
        }
        // Messages from the other side are reported as read right away.
        if (!chatMessage.isMe) {
            markReadToServer(mutableListOf(chatMessage))
        }
    }

    fun removeByUuid(uuid: String): Boolean {
        // Removes only the last entry with that uuid and reports whether one was found.
        val indexToDelete = messages.indexOfLast { it.uuid == uuid }
        if (indexToDelete != -1) {
            messages.removeAt(indexToDelete)
            return true
        }
        return false
    }

    /**
     * 获得聊天记录中最旧的一条消息的时间
     */
    fun oldestChatRecordTime(): Date? {
        // A minimum over every entry, the security hint included; returns null when the list is
        // empty.
        var date: Date? = null
        messages.forEach {
            if (date == null || date!!.time > it.date.time) {
                date = it.date
            }
        }
        return date
    }

    /**
     * Checks only for the security hint type.
     */
    private fun containSystemSecurityHintAndIceBreak(): Boolean {
        messages.forEach {
            if (it.type == ChatRecordType.SYSTEM_SECURITY_HINT) return true
        }
        return false
    }

    fun systemInfoAndBreakIce(): MutableList<ChatMessage> {
        val systemMessage = SystemMessage()
        // The fixed uuid lets removeByUuid treat repeated hints as the same entry.
        systemMessage.uuid = ChatRecordType.SYSTEM_SECURITY_HINT.name
        systemMessage.type = ChatRecordType.SYSTEM_SECURITY_HINT
        systemMessage.createTime = oneDayAgoOldestChatRecordTime()
        val chatMessage = ChatMessage.fromSystemMessage(systemMessage)
        val chatMessages: MutableList<ChatMessage> = ArrayList()
        chatMessages.add(chatMessage)
        return chatMessages
    }

    /**
     * An empty list falls back to the current time. For example, an oldest message at 10:00 gives
     * 10:00 on the previous day.
     */
    fun oneDayAgoOldestChatRecordTime(): Date {
        val oldest = oldestChatRecordTime() ?: Date()
        return DateUtil.dateAddByDay(oldest, -1)
    }

    /**
     * Matches on the message's own uuid and skips unsent messages; the event fires even when
     * nothing matched.
     */
    fun markReadLocally(uuids: List<String>) {
        messages.forEach {
            if (it.status == SENT) {
                if (uuids.contains(it.uuid)) {
                    it.chatRecord.read = true
                }
            }
        }
        listener.onChatEvent(ChatEvent.MESSAGE_UPDATED)
    }

    /**
     * Only sent messages can be flagged recalled; the event fires even when nothing matched.
     */
    fun markRecalled(uuid: String?) {
        messages.forEach {
            if (it.status == SENT && it.uuid == uuid)
                it.chatRecord.recalled = true
        }
        listener.onChatEvent(ChatEvent.MESSAGE_UPDATED)
    }

    /**
     * Replaces the record on every entry with a matching uuid, whatever its status.
     */
    fun markUpdate(chatRecord: ChatRecord) {
        messages.forEach {
            if (it.uuid == chatRecord.uuid) {
                it.chatRecord = chatRecord
                Log.d(TAG, "消息被更新了, uuid: ${it.uuid}, message: ${it.chatRecord.message}")
            }
        }
        listener.onChatEvent(ChatEvent.MESSAGE_UPDATED)
    }

    /**
     * Returns true only for a non-empty list in which no sent record has fromUserUuid equal to
     * Moon.user.uuid.
     */
    fun firstChat(): Boolean {
        if (messages.size == 0) {
            return false
        }
        messages.forEach {
            if (it.status == SENT && it.chatRecord.fromUserUuid == Moon.user.uuid) {
                return false
            }
        }
        return true
    }

}
