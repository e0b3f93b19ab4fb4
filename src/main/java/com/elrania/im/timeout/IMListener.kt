/*
 * Callback for a message that answers an earlier request, including timeout replies.
 */
package com.elrania.im.timeout

import com.elrania.common.im.ImMessage

interface IMListener {
    fun onMessageBack(imMessage: ImMessage)
}
