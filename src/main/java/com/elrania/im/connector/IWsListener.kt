/*
 * Listener with no arguments, used here for PING, PONG and OPEN events.
 */
package com.elrania.im.connector

interface IWsListener : IBaseWsListener {
    fun onCallback()
}
