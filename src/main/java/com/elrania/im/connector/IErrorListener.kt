/*
 * Listener given an ErrorMessage; ReconnectionWatchDog registers one for ERROR events.
 */
package com.elrania.im.connector

import com.elrania.im.error.ErrorMessage

interface IErrorListener : IBaseWsListener {
    fun onError(reason: ErrorMessage)
}
