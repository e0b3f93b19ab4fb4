/*
 * Listener interface that takes one ImMessage per onMessage call.
 */
package com.elrania.im.connector

import com.elrania.common.im.ImMessage

interface IMessageListener : IBaseWsListener {
    fun onMessage(imMessage: ImMessage)
}
