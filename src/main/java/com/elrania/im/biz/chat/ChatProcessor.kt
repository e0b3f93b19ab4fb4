/*
 * Processor for four chat paths: message arrive, read, recall and update, registered by
 * ProcessorManager.
 */
package com.elrania.im.biz.chat

import com.elrania.im.base.BaseProcessor

object ChatProcessor : BaseProcessor() {

    const val URL_MESSAGE_ARRIVE = "/client/im/chat/message/arrive"

    const val URL_RECALL = "/client/im/chat/recall"

    const val URL_READ = "/client/im/chat/read"

    const val URL_UPDATE = "/client/im/chat/update"

    /**
     * on and off reject any path not listed here.
     */
    override fun paths(): List<String> {
        return listOf(
            URL_MESSAGE_ARRIVE,
            URL_READ,
            URL_RECALL,
            URL_UPDATE
        )
    }
}
