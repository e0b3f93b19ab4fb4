/*
 * Implements the runtime on OkHttp: every WebSocket created here shares one lazily built client.
 * Its listener turns OkHttp events into a ready-state number and calls the callbacks registered
 * through IWebSocket. The connection attempt starts as soon as createWebSocket builds the object,
 * so callers register their callbacks while the attempt is already under way. Network type comes
 * from NetworkStatusInfo.
 */
package com.elrania.im.runtime

import android.util.Log
import com.elrania.im.connector.CloseCode
import com.elrania.im.error.ErrorCode
import com.elrania.im.network.IWebSocket
import com.elrania.im.network.NetworkStatusInfo
import com.elrania.im.network.NetworkType
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okio.ByteString

internal object RuntimeManager : IRuntime {

    const val TAG = "RuntimeManager"

    /**
     * Ready-state values, matching the 0 to 3 scheme documented on IWebSocket.getReadyState.
     */
    const val CONNECTING = 0
    const val OPEN = 1
    const val CLOSING = 2
    const val CLOSED = 3

    /**
     * 10秒：读取数据超时
     * 10秒：写入数据超时
     * 10秒：连接超时
     * 40秒：ping 间隔
     */
    private val httpClient: OkHttpClient by lazy {
        // Built on first use and shared by all sockets; a ping that gets no pong within the
        // interval fails the socket through onFailure.
        OkHttpClient().newBuilder()
                .readTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .connectTimeout(10, TimeUnit.SECONDS)
                .pingInterval(40, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true).build()
    }

    override fun createWebSocket(url: String): IWebSocket = object : IWebSocket {

        // Written on OkHttp's listener thread and read by send and getReadyState on the caller's
        // threads.
        @Volatile
        private var readyState = CONNECTING
        // Declared before socket because property initializers run in order and newWebSocket needs
        // the request.
        private val request = Request.Builder().url(url).build()
        private var onOpenCallback: (() -> Unit)? = null
        private var onMessageCallback: ((text: String?) -> Unit)? = null
        private var onCloseCallback: ((code: Int, reason: String?) -> Unit)? = null
        private var onErrorCallback: ((code: Int, reason: String?) -> Unit)? = null

        private val socket = httpClient.newWebSocket(request, object : WebSocketListener() {
            override fun onOpen(webSocket: WebSocket, response: Response) {
                readyState = OPEN
                onOpenCallback?.invoke()
            }

            override fun onMessage(webSocket: WebSocket, text: String) {
                onMessageCallback?.invoke(text)
                Log.d(TAG, "onMessage, text: $text")
            }

            // Binary frames are only logged; no callback receives them.
            override fun onMessage(webSocket: WebSocket, bytes: ByteString) {
                Log.d(TAG, "onMessage, bytes")
            }

            override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
                // Only the state changes here; the close callback waits for onClosed.
                readyState = CLOSING
            }

            override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
                readyState = CLOSED
                onCloseCallback?.invoke(code, reason)
            }

            override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
                // A failure ends the socket without onClosed, so the state is set to CLOSED here
                // and only the error callback runs, always with ErrorCode.UNKNOWN and a fixed
                // message, whatever the throwable was.
                readyState = CLOSED
                Log.d(TAG, "onFailure, error: $t")
                val errorMessage = "未知原因导致连接关闭"
                onErrorCallback?.invoke(ErrorCode.UNKNOWN.code, errorMessage)
            }
        })

        override fun getReadyState(): Int = readyState

        override fun onOpen(callback: () -> Unit) {
            onOpenCallback = callback
        }

        override fun onMessage(callback: (text: String?) -> Unit) {
            onMessageCallback = callback
        }

        override fun onClose(callback: (code: Int, reason: String?) -> Unit) {
            onCloseCallback = callback
        }

        override fun onError(callback: (code: Int, reason: String?) -> Unit) {
            onErrorCallback = callback
        }

        override fun send(data: String) {
            // Outside OPEN, for example while CONNECTING (0), the data is logged as unsendable and
            // dropped rather than queued.
            if (readyState == OPEN) {
                socket.send(data)
            } else {
                Log.e(TAG, "当前webSocket.readyState=$readyState， 无法发送消息")
            }
        }

        override fun close(code: CloseCode, reason: String) {
            // Leaves readyState unchanged; CLOSING and CLOSED arrive later through the listener.
            socket.close(code.code, reason)
        }
    }

    override fun getNetworkType(): NetworkType = NetworkStatusInfo.getNetWorkState()
}
