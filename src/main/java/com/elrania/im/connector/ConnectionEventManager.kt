/*
 * Keeps one listener list per connection event and sends connection callbacks to those listeners.
 * Callers register a listener under an event type with addEventListener. Each fire method casts
 * that event's list to the listener interface it holds and calls each listener in registration
 * order. All state lives in this single shared object, so registrations last as long as the
 * process.
 */
package com.elrania.im.connector

import android.util.Log
import com.elrania.common.im.ImMessage
import com.elrania.im.error.CloseMessage
import com.elrania.im.error.ErrorMessage
import com.elrania.im.event.ConnectionEvent

internal object ConnectionEventManager {

    const val TAG = "ConnectionEventManager"

    /**
     * The map is typed read-only with List<*> values so it can hold lists of different listener
     * interfaces; add and remove cast back to mutable lists. Every event key exists from the
     * start, so the fire methods' lookups never return null.
     */
    val listenerMapList: Map<ConnectionEvent, List<*>> = mutableMapOf<ConnectionEvent, List<*>>(
        ConnectionEvent.CONNECTING to mutableListOf<IBaseWsListener>(),
        ConnectionEvent.OPEN to mutableListOf<IBaseWsListener>(),
        ConnectionEvent.CLOSE to mutableListOf<IBaseWsListener>(),
        ConnectionEvent.ERROR to mutableListOf<IBaseWsListener>(),
        ConnectionEvent.MESSAGES to mutableListOf<IBaseWsListener>(),
        ConnectionEvent.PING to mutableListOf<IBaseWsListener>(),
        ConnectionEvent.PONG to mutableListOf<IBaseWsListener>(),
    )

    fun <T : IBaseWsListener> addEventListener(
        eventType: ConnectionEvent,
        listener: T,
        target: Any? = null
    ) {
        // Events that have no list in the map are ignored.
        val list = listenerMapList[eventType] ?: return
        // The same instance is kept only once per event, but it may also be registered under other
        // events.
        if (list.contains(listener)) {
            Log.i(TAG, "已经注册了 $eventType, 对应的监听器，请勿重复注册，$listener")
            return
        }
        // The listener must implement the interface that matches the event; for example, a CLOSE
        // listener that is not an ICloseListener makes the cast throw ClassCastException.
        when (eventType) {
            ConnectionEvent.OPEN,
            ConnectionEvent.CONNECTING,
            ConnectionEvent.PING,
            ConnectionEvent.PONG -> (list as MutableList<IWsListener>).add(listener as IWsListener)

            ConnectionEvent.CLOSE -> (list as MutableList<ICloseListener>).add(listener as ICloseListener)

            ConnectionEvent.ERROR -> (list as MutableList<IErrorListener>).add(listener as IErrorListener)

            ConnectionEvent.MESSAGES -> (list as MutableList<IMessageListener>).add(listener as IMessageListener)
            else -> return
        }
    }

    fun <T : IBaseWsListener> removeEventListener(
        eventType: ConnectionEvent,
        listener: T,
        target: Any? = null
    ) {
        // remove returns false when the listener was never registered, and that no-op is only
        // logged.
        val list = listenerMapList[eventType] as MutableList<*>?
        if (list?.remove(listener) != true) {
            Log.i(TAG, "没有找到${eventType}对应的监听器，无效的移除")
        }
    }

    fun fireOpen() {
        val list = listenerMapList[ConnectionEvent.OPEN] as List<IWsListener>
        // Walks a copy, so a listener that removes itself inside onCallback doesn't alter the list
        // being iterated.
        list.toList().forEach {
            it.onCallback()
        }
    }

    fun fireError(reason: ErrorMessage) {
        val list = listenerMapList[ConnectionEvent.ERROR] as List<IErrorListener>
        list.forEach {
            it.onError(reason)
        }
    }

    fun fireConnecting() {
        val list = listenerMapList[ConnectionEvent.CONNECTING] as List<IWsListener>
        list.forEach {
            it.onCallback()
        }
    }

    fun fireClose(reason: CloseMessage) {
        val list = listenerMapList[ConnectionEvent.CLOSE] as List<ICloseListener>
        // Copied for the same reason as in fireOpen.
        list.toList().forEach {
            it.onClose(reason)
        }
    }

    fun fireMessage(imMessage: ImMessage) {
        val list = listenerMapList[ConnectionEvent.MESSAGES] as List<IMessageListener>
        list.toList().forEach {
            it.onMessage(imMessage)
        }
    }

    fun firePing() {
        val list = listenerMapList[ConnectionEvent.PING] as List<IWsListener>
        list.forEach {
            it.onCallback()
        }
    }

    fun firePong() {
        val list = listenerMapList[ConnectionEvent.PONG] as List<IWsListener>
        list.forEach {
            it.onCallback()
        }
    }
}
