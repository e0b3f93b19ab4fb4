/*
 * Per-path handler; ProcessorManager sends the message it returns through ImClient.
 */
package com.elrania.im.base

import com.elrania.common.im.ImMessage

interface IProcessorManagerListener {
    /**
     * 监听
     */
    fun onMessage(imMessage: ImMessage): ImMessage
}
