/*
 * Presents one chat message from any of three sources behind one set of read-only properties. Each
 * property checks status: SENT reads chatRecord, STATIC reads systemMessage, and any other status
 * (such as SENDING) reads localMessage. The companion factories set status and the matching source
 * together. The other two sources stay as default instances, so setting status alone would read
 * empty defaults. For non-SENT messages, sender fields fall back to the current user from
 * Moon.user.
 */
package com.elrania.mshk.model.chat

import com.elrania.common.chat.ChatRecord
import com.elrania.common.chat.enums.ChatRecordType
import com.elrania.mshk.model.chat.enums.ChatMessageStatus
import com.elrania.mshk.universal.Moon
import java.util.Date

class ChatMessage {
    var status = ChatMessageStatus.SENT
    var systemMessage = SystemMessage()
    var localMessage = LocalMessage()
    var chatRecord = ChatRecord()

    /**
     * The key depends on status; a message built by fromLocalMessage uses the clientMsgUuid
     * generated when its LocalMessage was created.
     */
    val uuid: String
        get() = when (status) {
            ChatMessageStatus.SENT -> {
                chatRecord.uuid
            }

            ChatMessageStatus.STATIC -> {
                systemMessage.uuid
            }

            else -> {
                localMessage.clientMsgUuid
            }
        }

    val value: String
        get() = when (status) {
            ChatMessageStatus.SENT -> {
                // A server record whose type is null shows fixed placeholder text in place of its
                // message.
                if (chatRecord.type == null)
                    "[版本过低，该消息无法显示]"
                else
                    chatRecord.message
            }

            ChatMessageStatus.STATIC -> {
                systemMessage.content
            }

            else -> {
                localMessage.content
            }
        }

    val replyChatRecord: ChatRecord?
        get() = when (status) {
            ChatMessageStatus.SENT -> {
                // A null type also hides the reply, so a placeholder message never shows a quoted
                // record.
                if (chatRecord.type == null)
                    null
                else
                    chatRecord.replyChatRecord
            }

            ChatMessageStatus.STATIC -> {
                null
            }

            else -> {
                localMessage.replyChatRecord
            }
        }

    /**
     * Only server-synced messages compare the sender with the current user; every other status
     * counts as sent by me.
     */
    val isMe: Boolean get() =
        if (this.status == ChatMessageStatus.SENT) { // 由服务端同步过来的消息
            chatRecord.fromUserUuid == Moon.user.uuid // 则比较fromUserUuid
        } else if (this.status == ChatMessageStatus.STATIC) { // 系统提示的消息
            true
        } else { // 本地未发送成功的消息
            true// 则为自己发出去的
        }

    val date: Date
        get() = when (status) {
            ChatMessageStatus.SENT -> {
                chatRecord.createTime
            }

            ChatMessageStatus.STATIC -> {
                systemMessage.createTime
            }

            else -> {
                localMessage.createTime
            }
        }

    /**
     * Always returns a string: a missing avatar becomes "", system messages have no avatar, and
     * local messages use the current user's avatar.
     */
    val avatar: String
        get() = when {
            status == ChatMessageStatus.SENT -> {
                chatRecord.fromUserAvatarUrl ?: ""
            }

            status == ChatMessageStatus.STATIC -> {
                ""
            }

            else -> {
                Moon.user.avatarUrl ?: ""
            }
        }

    /**
     * Server records give their sender; system and local messages are attributed to the current
     * user.
     */
    val userUuid: String
        get() = when {
            status == ChatMessageStatus.SENT -> {
                chatRecord.fromUserUuid
            }

            status == ChatMessageStatus.STATIC -> {
                Moon.user.uuid
            }

            else -> {
                Moon.user.uuid
            }
        }

    val isRead: Boolean get() =
        if (this.status == ChatMessageStatus.SENT) {
            chatRecord.read
        } else {
            // 三类消息都为true
            // SENT: 需要已读正好
            // STATIC: 系统消息本无需显示
            // SENDING: 发送成功后立马显示已读
            true
        }


    val isRecalled: Boolean get() =
        if (this.status == ChatMessageStatus.SENT) {
            chatRecord.recalled
        } else {
            // 三类消息都为false
            // SENT: 需要撤回直接设置为true
            // STATIC: 系统消息本无需显示
            // SENDING: 不管是否撤回，都无影响
            false
        }

    val type: ChatRecordType
        get() = when (status) {
            ChatMessageStatus.SENT -> {
                chatRecord.type
            }

            ChatMessageStatus.STATIC -> {
                systemMessage.type
            }

            else -> {
                localMessage.type
            }
        }

    /**
     * Prefixes the status-dependent uuid, e.g. a uuid of "abc" gives "message-abc".
     */
    val id get() = "message-$uuid"

    companion object {

        /**
         * Each factory pairs a status with its source; for example, this one yields STATIC so
         * every property reads systemMessage.
         */
        fun fromSystemMessage(systemMessage: SystemMessage): ChatMessage {
            val chatMessage = ChatMessage()
            chatMessage.status = ChatMessageStatus.STATIC
            chatMessage.systemMessage = systemMessage
            return chatMessage
        }

        fun fromLocalMessage(localMessage: LocalMessage): ChatMessage {
            val chatMessage = ChatMessage()
            chatMessage.status = ChatMessageStatus.SENDING
            chatMessage.localMessage = localMessage
            return chatMessage
        }

        fun fromChatRecord(chatRecord: ChatRecord): ChatMessage {
            val chatMessage = ChatMessage()
            chatMessage.status = ChatMessageStatus.SENT
            chatMessage.chatRecord = chatRecord
            return chatMessage
        }
    }
}
