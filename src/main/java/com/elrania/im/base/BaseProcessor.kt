/*
 * Base for message processors that each own a fixed list of paths. register puts one dispatcher
 * per path into a shared path-to-handler map; when a message arrives, that dispatcher fans it out
 * to the callbacks added with on and answers with an ack. Callbacks are looked up at dispatch
 * time, so on and off work before or after register.
 */
package com.elrania.im.base

import android.util.Log
import com.elrania.common.im.ImMessage

abstract class BaseProcessor {

    companion object {
        const val TAG = "BaseProcessor"
    }

    /**
     * Callbacks keyed by path; a key appears only after the first on call for that path.
     */
    private val eventListeners = mutableMapOf<String, MutableList<IProcessorListener>>()

    fun register(map: MutableMap<String, IProcessorManagerListener>) {
        paths().forEach { path ->
            map[path] = object : IProcessorManagerListener {

                override fun onMessage(imMessage: ImMessage): ImMessage {
                    eventListeners[path]?.forEach {
                        it.onMessage(imMessage)
                    }
                    // The ack is returned even when no callback is registered for the path.
                    return newAckMessage(imMessage.id)
                }
            }
        }
    }

    /**
     * Adding the same callback twice makes it fire twice per message; paths outside paths() are
     * only logged.
     */
    fun on(path: String, callback: IProcessorListener) {
        if (paths().contains(path)) {
            if (eventListeners[path] == null) {
                eventListeners[path] = ArrayList()
            }
            eventListeners[path]?.add(callback)
        } else {
            Log.e(
                TAG,
                "路径, path: $path, 不是本Processor可以处理的"
            )
        }

    }

    fun off(path: String, callback: IProcessorListener) {
        if (paths().contains(path)) {
            // Removes one occurrence of the callback; an unknown callback or an empty path list is
            // a no-op.
            eventListeners[path]?.remove(callback)
        } else {
            Log.e(
                TAG,
                "路径, path: $path, 不是本Processor可以处理的"
            )
        }

    }

    /**
     * Defines the only paths this processor accepts in register, on and off.
     */
    abstract fun paths(): List<String>
}
