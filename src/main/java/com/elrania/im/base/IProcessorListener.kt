/*
 * Callback BaseProcessor invokes for each message on a subscribed path.
 */
package com.elrania.im.base

import com.elrania.common.im.ImMessage

interface IProcessorListener {
    fun onMessage(imMessage: ImMessage)
}
