/*
 * Builds an ack message with a fresh compact UUID whose ackId is the acknowledged message's id.
 */
@file:JvmName("BaseProcessorKt")

package com.elrania.im.base

import com.elrania.base.util.UuidUtil
import com.elrania.common.im.ImMessage

fun newAckMessage(ackId: String): ImMessage {
    val ackMessage = ImMessage(UuidUtil.generateCompactUUID())
    ackMessage.apply {
        this.ackId = ackId
    }
    return ackMessage
}
