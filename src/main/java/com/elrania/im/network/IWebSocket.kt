/*
 * Abstracts a text WebSocket channel: callers register open, message, close and error callbacks,
 * read its ready state, send text and close it.
 */
package com.elrania.im.network

import com.elrania.im.connector.CloseCode

internal interface IWebSocket {

    // readyState: 0 连接中 1打开 2关闭中 3 关闭
    fun getReadyState(): Int

    fun onOpen(callback: () -> Unit)

    fun onMessage(callback: (text: String?) -> Unit)

    fun onClose(callback: (code: Int, reason: String?) -> Unit)

    fun onError(callback: (code: Int, reason: String?) -> Unit)

    fun send(data: String)

    fun close(code: CloseCode, reason: String)
}
