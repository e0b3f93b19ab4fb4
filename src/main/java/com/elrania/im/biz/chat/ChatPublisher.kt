/*
 * Builds outgoing chat request messages and hands them to ImClient. Each method creates an
 * ImMessage with a new compact UUID, sets an API path and string-keyed params, and passes the
 * caller's IMListener along. send, read and recall use the retrying send; update uses the plain
 * faithSend.
 */
package com.elrania.im.biz.chat

import com.elrania.base.util.UuidUtil
import com.elrania.common.chat.enums.ChatRecordType
import com.elrania.common.im.ImMessage
import com.elrania.im.client.ImClient
import com.elrania.im.timeout.IMListener

object ChatPublisher {

    fun send(
        localId: String,
        toUserUuid: String,
        message: String,
        type: ChatRecordType,
        replyUuid: String?,
        imListener: IMListener
    ) {
        val chatMessage = ImMessage(UuidUtil.generateCompactUUID()).apply {
            // The message id is replaced with the caller's localId, so the caller knows which id
            // the request carries.
            this.id = localId
            this.path = "/api/im/chat/send"
            this.params["toUserUuid"] = toUserUuid
            this.params["message"] = message
            this.params["type"] = type
            // replyUuid may be null and is stored as null.
            this.params["replyUuid"] = replyUuid
        }

        ImClient.faithSendWith2Retry(chatMessage, imListener)
    }

    fun update(
        uuid: String,
        message: String,
        imListener: IMListener
    ) {
        val chatMessage = ImMessage(UuidUtil.generateCompactUUID()).apply {
            // Update reuses the chat record uuid as the message id.
            this.id = uuid
            this.path = "/api/im/chat/update"
            this.params["uuid"] = uuid
            this.params["message"] = message
        }

        ImClient.faithSend(chatMessage, imListener)
    }

    fun read(
        friendUuid: String,
        fromUserUuid: String,
        toUserUuid: String,
        uuids: List<String>,
        imListener: IMListener
    ) {
        // Unlike send and update, read keeps the generated UUID as its id.
        val imMessage = ImMessage(UuidUtil.generateCompactUUID()).apply {
            this.path = "/api/im/chat/read"
            this.params["friendUuid"] = friendUuid
            this.params["fromUserUuid"] = fromUserUuid
            this.params["toUserUuid"] = toUserUuid
            // Ids travel comma-joined, e.g. ["a", "b"] becomes "a,b"; an empty list gives an empty
            // string.
            this.params["uuids"] = uuids.joinAsString(",")
        }
        ImClient.faithSendWith2Retry(imMessage, imListener)
    }

    fun recall(chatRecordUuid: String, imListener: IMListener) {
        val imMessage = ImMessage(UuidUtil.generateCompactUUID()).apply {
            this.path = "/api/im/chat/recall"
            this.params["chatRecordUuid"] = chatRecordUuid
        }
        ImClient.faithSendWith2Retry(imMessage, imListener)
    }


}
