/*
 * Listener given a CloseMessage; ReconnectionWatchDog registers one for CLOSE events.
 */
package com.elrania.im.connector

import com.elrania.im.error.CloseMessage

interface ICloseListener : IBaseWsListener {
    fun onClose(reason: CloseMessage)
}
