/*
 * Passes each incoming message on to every registered listener in list order, skipping null
 * entries.
 */
package com.elrania.im.timeout

import com.elrania.common.im.ImMessage

open class ExtendMListener : IMListener {

	val listeners: MutableList<IMListener?> = mutableListOf()

	override fun onMessageBack(imMessage: ImMessage) {
		for (listener in listeners) {
			listener?.onMessageBack(imMessage)
		}
	}
}
