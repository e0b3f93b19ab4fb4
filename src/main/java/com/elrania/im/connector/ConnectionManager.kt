/*
 * Keeps one WebSocket to the IM host and tracks its life cycle in connectionStatus. connect
 * refuses to run while CONNECTING or OPEN; otherwise it sets CONNECTING, silences and closes any
 * previous socket, creates a new one through RuntimeManager, and wires callbacks. Those callbacks
 * update the status and timestamps and forward each event to ConnectionEventManager. close sets
 * CLOSE, fires a close event and drops the socket, while send serializes with Gson before pureSend
 * writes raw text. checkState cross-checks connectionStatus against the socket readyState, and
 * checkAlive also requires OPEN or CONNECTING.
 */
package com.elrania.im.connector

import android.util.Log
import com.elrania.base.network.HostConfig
import com.elrania.base.util.GsonUtil
import com.elrania.common.im.ImMessage
import com.elrania.common.im.ImMessageType
import com.elrania.im.error.CloseMessage
import com.elrania.im.error.ErrorMessage
import com.elrania.im.network.IWebSocket
import com.elrania.im.runtime.RuntimeManager
import com.elrania.im.tool.ImProtocolTool
import java.util.Date

object ConnectionManager {
    const val TAG = "ConnectionManager"

    /**
     * The single socket this object owns; it is replaced by each connect that passes the status
     * guards and set to null by close.
     */
    private var activeWebSocket: IWebSocket? = null
    /**
     * Refreshed on every received frame and on every call to send, but not when pureSend is called
     * directly.
     */
    var lastMessageTime: Date? = null // 上一次收发消息的时间
        private set
    private var lastConnectedTime: Date? = null // 上次成功连接上的时间
    /**
     * Written only by connect, by the socket callbacks and by close, so outside callers can read
     * it but never change it.
     */
    var connectionStatus: ConnectionStatus = ConnectionStatus.CLOSE
        private set

    fun init() {
        // 初始化心跳狗
        HeartBeatWatchDog.init()
        // 初始化重连狗
        ReconnectionWatchDog.init()
    }

    /**
     * 创建新的websocket
     *
     * @param [connectReason] 发起连接的原因
     */
    fun connect(connectReason: ConnectReason) {
        // Both guards mean a new connection can only start from CLOSE or ERROR, so reconnecting an
        // open link needs close first.
        if (connectionStatus == ConnectionStatus.CONNECTING) {
            Log.e(TAG, "当前正在连接中...")
            return
        }

        // 已连接状态下不重复连接
        if (connectionStatus == ConnectionStatus.OPEN) {
            Log.e(TAG, "当前的连接处于已连接状态，请先断开后再重连...")
            return
        }

        Log.i(
            TAG,
            "当前的状态是：${connectionStatus}, 马上进入CONNECTING状态，此次连接原因：$connectReason"
        )
        // 将连接状态设置为CONNECTING
        connectionStatus = ConnectionStatus.CONNECTING
        // 通知监听者
        ConnectionEventManager.fireConnecting()

        // 构建websocket
        val imUrl = HostConfig.imHost
        Log.i(TAG, "准备连接im服务器：$imUrl")
        // Swapping in no-op callbacks before closing the old socket stops its late close or error
        // callbacks from overwriting the fresh CONNECTING status or firing stale events.
        activeWebSocket?.onOpen { }
        activeWebSocket?.onMessage { _ -> }
        activeWebSocket?.onClose { _, _ -> }
        activeWebSocket?.onError { _, _ -> }
        activeWebSocket?.close(
            CloseCode.AUTO_RECONNECT,
            "自动重连前关闭-connect"
        )
        // Callbacks are attached after creation, so every handler below refers to this new socket.
        activeWebSocket = RuntimeManager.createWebSocket(imUrl)
        activeWebSocket?.onOpen {
            Log.i(TAG, "socket open")
            lastConnectedTime = Date()
            connectionStatus = ConnectionStatus.OPEN
            ConnectionEventManager.fireOpen()
        }
        activeWebSocket?.onMessage {
            lastMessageTime = Date()
            val message = it
            // PING and PONG arrive as bare text equal to the enum names and are matched without
            // parsing. Any other text goes through ImProtocolTool.extractType, and a null result
            // is dropped without an event.
            if (message == ImMessageType.PING.name) {
                ConnectionEventManager.firePing()
            } else if (message == ImMessageType.PONG.name) {
                ConnectionEventManager.firePong()
            } else {// 其他消息
                val im = ImProtocolTool.extractType(message)
                if (im == null) {
                    Log.i(TAG, "消息为null")
                    return@onMessage
                }

                ConnectionEventManager.fireMessage(im)
            }
        }
        activeWebSocket?.onClose { code, reason ->
            Log.i(TAG, "socket onClose, code: $code, reason: $reason")
            // A null reason is passed on as an empty string; the same rule applies in onError.
            connectionStatus = ConnectionStatus.CLOSE
            ConnectionEventManager.fireClose(CloseMessage(code, reason ?: ""))
        }
        activeWebSocket?.onError { code, reason ->
            Log.e(TAG, "socket onError, code: $code, reason: $reason")
            connectionStatus = ConnectionStatus.ERROR
            ConnectionEventManager.fireError(ErrorMessage(code, reason ?: ""))
        }
    }

    fun close(closeCode: CloseCode, reason: String) {
        Log.i(
            TAG,
            "强制关闭, closeCode: ${closeCode.code}, reason: $reason, 原来状态：${connectionStatus}"
        )
        // The status becomes CLOSE even when no socket exists, so a later connect is allowed
        // either way.
        connectionStatus = ConnectionStatus.CLOSE
        if (activeWebSocket != null) {
            Log.i(TAG, "将当前的websocket关闭了 reason=$reason")
            // The event is fired here because the socket's own onClose is replaced with a no-op
            // just below and will not report this close.
            ConnectionEventManager.fireClose(CloseMessage(closeCode.code, reason))
            activeWebSocket?.onOpen { }
            activeWebSocket?.onMessage { _ -> }
            activeWebSocket?.onClose { _, _ -> }
            activeWebSocket?.onError { _, _ -> }
            activeWebSocket?.close(closeCode, reason)
            activeWebSocket = null
        } else {
            Log.i(
                TAG,
                "当前activeWebSocket尚未创建，无法关闭"
            )
        }
    }

    /**
     * 发送消息, 会在外层应用一个gson解析
     *
     * @param message
     * @return
     */
    fun send(message: ImMessage): Boolean {
        val pureMessage = GsonUtil.gson.toJson(message)
        // The timestamp is set before sending, so it changes even when pureSend returns false.
        lastMessageTime = Date()
        return pureSend(pureMessage)
    }

    /**
     * 发送消息，不做gson解析
     *
     * @param text
     * @return
     */
    fun pureSend(text: String): Boolean {
        if (activeWebSocket != null) {
            activeWebSocket?.apply {
                send(text)
            }
            // True only means a socket existed; whether the frame was delivered is not checked.
            return true
        } else {
            Log.i(
                TAG,
                "此时webSocket为空，不能发送"
            )
            return false
        }
    }

    /**
     * 同时判断自定义连接状态和底层webSocket连接状态
     *
     * @return
     */
    fun checkState(): Boolean {
        if (activeWebSocket != null) {
            // A null readyState is mapped to -1 and treated as a mismatch.
            val readyState = activeWebSocket?.getReadyState() ?: -1
            when (readyState) {
                -1 -> {
                    Log.i(
                        TAG,
                        "socketTask对应的readyState不存在"
                    )
                    return false
                }
                // 已打开
                RuntimeManager.OPEN -> {
                    // Example: readyState OPEN with status CLOSE or ERROR returns false, while
                    // OPEN or CONNECTING passes.
                    if (connectionStatus != ConnectionStatus.OPEN
                        && (connectionStatus == ConnectionStatus.CLOSE ||
                                connectionStatus == ConnectionStatus.ERROR)
                    ) {
                        Log.e(
                            TAG, "readyState=$readyState, " +
                                    "和connectionStatus=$connectionStatus, 状态不匹配"
                        )
                        return false
                    }
                }
                // 正在关闭
                RuntimeManager.CLOSING -> {
                    // A socket that is closing while the status still says OPEN is inconsistent;
                    // any other status passes.
                    if (connectionStatus == ConnectionStatus.OPEN) {
                        Log.e(
                            TAG,
                            "readyState=$readyState, 和connectionStatus=${connectionStatus}, 状态不匹配"
                        )
                        return false
                    }
                }
                // 已关闭
                RuntimeManager.CLOSED -> {
                    if (connectionStatus == ConnectionStatus.OPEN) {
                        Log.e(
                            TAG,
                            "readyState=$readyState, 和connectionStatus=${connectionStatus}, 状态不匹配"
                        )
                        return false
                    }
                }
            }
            // Any readyState not matched above, such as a connecting socket, also ends here as
            // consistent.
            return true
        } else {
            // With no socket, only an OPEN status contradicts reality; CLOSE, ERROR and CONNECTING
            // all pass.
            if (connectionStatus == ConnectionStatus.OPEN) {
                Log.e(
                    TAG,
                    "底层socket连接已经不存在了 和connectionStatus=connectionStatus, 状态不匹配"
                )
                return false
            }
            return true
        }
    }

    /**
     * check当前的websocket是否可用
     *
     * @return
     */
    fun checkAlive(): Boolean {
        // Example: status CONNECTING with readyState OPEN passes checkState and the status test,
        // so this returns true; status CLOSE always returns false.
        return checkState()
                && (connectionStatus == ConnectionStatus.OPEN
                || connectionStatus == ConnectionStatus.CONNECTING)
    }
}
