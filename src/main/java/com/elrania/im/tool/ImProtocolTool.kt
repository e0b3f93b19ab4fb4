/*
 * Turns raw text into an ImMessage. The bare words PING and PONG each become a new message
 * carrying that word in msg. Any other text is parsed as JSON.
 */
package com.elrania.im.tool

import com.elrania.base.util.GsonUtil
import com.elrania.base.util.UuidUtil
import com.elrania.common.im.ImMessage
import com.elrania.common.im.ImMessageType

object ImProtocolTool {

    fun extractType(text: String?): ImMessage? {
        if (text.isNullOrEmpty()) {
            return null
        }

        if (ImMessageType.PING.name == text) {
            val imMessage = ImMessage(UuidUtil.generateCompactUUID())
            imMessage.msg = ImMessageType.PING.name
            return imMessage
        }
        if (ImMessageType.PONG.name == text) {
            val imMessage = ImMessage(UuidUtil.generateCompactUUID())
            imMessage.msg = ImMessageType.PONG.name
            return imMessage
        }

        // Malformed JSON returns null instead of throwing, the same as empty input.
        return try {
            GsonUtil.gson.fromJson(text, ImMessage::class.java)
        } catch (e: Exception) {
            null
        }
    }

}
