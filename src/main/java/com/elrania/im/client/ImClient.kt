/*
 * A singleton client for a websocket IM connection. init runs once and registers two
 * connection-event listeners: one sends a login request when the connection opens, and one routes
 * each incoming message to ImFuture if it carries an ackId or to ProcessorManager if it does not.
 * Requests that expect a reply go through faithSend, which merges identical pending requests,
 * registers an ImFuture and returns an OFFLINE reply at once if the send fails. A failed login and
 * a LOGIN result code both ask ReconnectionWatchDog to reconnect. connect does nothing until init
 * has run.
 */
package com.elrania.im.client

import android.util.Log
import com.elrania.base.CookieConfig
import com.elrania.base.DeviceConfig
import com.elrania.base.util.GsonUtil
import com.elrania.base.util.UuidUtil
import com.elrania.common.im.ImMessage
import com.elrania.common.result.ResultCode
import com.elrania.common.util.HashUtil
import com.elrania.im.base.ProcessorManager
import com.elrania.im.connector.CloseCode
import com.elrania.im.connector.ConnectReason
import com.elrania.im.connector.ConnectionEventManager
import com.elrania.im.connector.ConnectionManager
import com.elrania.im.connector.IBaseWsListener
import com.elrania.im.connector.IMessageListener
import com.elrania.im.connector.IWsListener
import com.elrania.im.connector.ReconnectionWatchDog
import com.elrania.im.event.ConnectionEvent
import com.elrania.im.timeout.ExtendMListener
import com.elrania.im.timeout.IMListener
import com.elrania.im.timeout.ImFuture

object ImClient {

    const val TAG = "ImClient"

    /**
     * Guards init against repeat calls and connect against calls made before init; nothing in this
     * object resets it.
     */
    private var initialized = false

    fun init() {
        // A second init returns here without registering the listeners again, so each OPEN event
        // still triggers only one login.
        if (initialized) {
            Log.e(TAG, "ImClient已完成初始化，请勿重复操作！")
            return
        }
        initialized = true

        ConnectionManager.init()
        ProcessorManager.init()

        bindLogin()
        bindMessages()
    }

    fun bindLogin() {
        // Each login message gets a fresh message id and a fresh connectionId, so its faithSend
        // key never matches an earlier login.
        addEventListener(ConnectionEvent.OPEN, object: IWsListener {
            override fun onCallback() {
                val loginMessage = ImMessage(UuidUtil.generateCompactUUID())
                loginMessage.setPath("/api/im/user/login")
                loginMessage.params["authentication"] = CookieConfig.pureAuthentication
                loginMessage.params["deviceId"] = DeviceConfig.deviceIdValue
                loginMessage.params["connectionId"] = UuidUtil.generateCompactUUID()
                loginMessage.params["platform"] = DeviceConfig.generatePlatform()

                // Any reply code other than OK starts a reconnect, including the OFFLINE reply
                // that doFaithSend creates when the send fails.
                faithSend(loginMessage, object: IMListener {
                    override fun onMessageBack(ackMessage: ImMessage) {
                        if (ResultCode.OK == ackMessage.code) {
                            Log.i(TAG, "登录成功啦, $ackMessage")
                        } else {
                            Log.e(TAG, "登录失败啦, ${ackMessage.msg}")
                            ReconnectionWatchDog.accumulateReconnectSignal(ConnectReason.RE_LOGIN_FAIL)
                        }
                    }
                })
            }

        })
    }

    fun bindMessages() {
        addEventListener(ConnectionEvent.MESSAGES, object : IMessageListener {
            override fun onMessage(imMessage: ImMessage) {
                val ackId = imMessage.ackId
                // A message with an ackId answers one of this client's requests and completes its
                // ImFuture; a message without one is a server push for the processors.
                if (ackId.isNullOrEmpty()) {
                    ProcessorManager.process(imMessage)
                } else {
                    ImFuture.received(imMessage)
                }

                // This check runs for both kinds of message, so a reply with a LOGIN code also
                // completes its future before the reconnect is requested.
                if (ResultCode.LOGIN == imMessage.code) {
                    // 登录状态改变了，需要进行重连
                    Log.e(TAG, "登录失败啦，进行重连, ${imMessage.msg}")
                    ReconnectionWatchDog.accumulateReconnectSignal(ConnectReason.RE_LOGIN_FAIL)
                }
            }
        })
    }

    fun connect() {
        Log.i(TAG, "ImClient connect.")
        if (!initialized) {
            Log.e(TAG, "ImClient尚未完成初始化，无法去创建连接")
            return
        }
        ConnectionManager.connect(ConnectReason.INIT)
    }

    fun keepAlive() {
        // Reconnects only when ConnectionManager reports the link as not alive, using
        // CloseCode.NOT_ALIVE and ConnectReason.RE_KEEP_ALIVE.
        if (!ConnectionManager.checkAlive()) {
            ReconnectionWatchDog.reconnect(CloseCode.NOT_ALIVE, ConnectReason.RE_KEEP_ALIVE)
        }
    }

    /**
     * A plain send with no future and no merging. Its false result is what makes doFaithSend
     * create the OFFLINE reply.
     */
    fun send(message: ImMessage): Boolean {
        return ConnectionManager.send(message)
    }

    /**
     * Holds the shared listener for each pending faithSend key; an entry is added on the first
     * send and removed when its reply arrives.
     */
    private val sendMessageMap: MutableMap<String, ExtendMListener> = mutableMapOf()

    fun faithSend(message: ImMessage, userSendCallback: IMListener?) {
        // Calls with the same message id, path and params share one in-flight request, keyed by the
        // MD5 of the id, the path and the params JSON. Only the first caller actually sends; later
        // callers attach to the pending listener and get the same reply.
        val key = HashUtil.md5(message.id + message.path + GsonUtil.gson.toJson(message.params))
        val pending = sendMessageMap[key]
        val mListener = pending ?: object : ExtendMListener() {
            override fun onMessageBack(im: ImMessage) {
                // Removing the key before the callers hear of the reply lets a later identical
                // call, a retry included, send again instead of attaching to a finished request.
                sendMessageMap.remove(key)
                super.onMessageBack(im)
            }
        }.apply {
            // 只有新建的情况下，才重新回填下
            sendMessageMap[key] = this
        }
        // Each caller adds its own listener, so every caller sharing the key is notified once
        // when the single reply arrives.
        mListener.listeners.add(userSendCallback)
        // 没有新建新的，就执行下实际的发送
        // Sent last: an OFFLINE reply comes back at once.
        if (pending == null) {
            doFaithSend(message, mListener)
        }
    }

    fun doFaithSend(message: ImMessage, mListener: IMListener) {
        // The future is registered before sending, so a failed send can complete it at once
        // through ImFuture.received.
        ImFuture.newFuture(message, mListener)
        if (!send(message)) {
            Log.e(TAG, "当前尚未建立连接，无法发送消息")
            // The created reply sets its ackId to the request id, the same way bindMessages
            // matches real replies, so the listener gets ResultCode.OFFLINE before faithSend
            // returns.
            val receivedMessage = ImMessage(UuidUtil.generateCompactUUID())
            receivedMessage.setAckId(message.id)
            receivedMessage.setCode(ResultCode.OFFLINE)
            receivedMessage.setMsg("当前连接不可用")
            ImFuture.received(receivedMessage)
        }
    }

    /**
     * Makes at most three attempts. Only OFFLINE or TIMEOUT leads to another attempt, and the
     * third result is passed on whatever its code. For example, OFFLINE, then TIMEOUT, then
     * OFFLINE gives the caller the final OFFLINE. Any other code at an earlier step goes straight
     * to the caller.
     */
    fun faithSendWith2Retry(message: ImMessage, userSendCallback: IMListener?) {
        faithSend(message, object : IMListener {
            override fun onMessageBack(responseMessage: ImMessage) {
                if (responseMessage.code == ResultCode.OFFLINE
                    || responseMessage.code == ResultCode.TIMEOUT) {
                    // The retry uses the same message, so it has the same key. It still sends
                    // again because the key was removed before this listener ran.
                    faithSend(message, object : IMListener {
                        override fun onMessageBack(responseMessage: ImMessage) {
                            if (responseMessage.code == ResultCode.OFFLINE
                                || responseMessage.code == ResultCode.TIMEOUT) {
                                faithSend(message, object : IMListener {
                                    override fun onMessageBack(responseMessage: ImMessage) {
                                        if (null != userSendCallback) {
                                            userSendCallback.onMessageBack(responseMessage)
                                        }
                                    }
                                })
                            } else {
                                if (null != userSendCallback) {
                                    userSendCallback.onMessageBack(responseMessage)
                                }
                            }
                        }
                    })
                } else {
                    if (null != userSendCallback) {
                        userSendCallback.onMessageBack(responseMessage)
                    }
                }
            }

        })
    }


    /**
     * Passes the listener and its optional target straight to ConnectionEventManager;
     * removeEventListener takes the same arguments.
     */
    fun <T: IBaseWsListener> addEventListener(eventType: ConnectionEvent, listener: T, target: Any? = null) {
        ConnectionEventManager.addEventListener(eventType, listener, target)
    }

    fun <T: IBaseWsListener> removeEventListener(eventType: ConnectionEvent, listener: T, target: Any? = null) {
        ConnectionEventManager.removeEventListener(eventType, listener, target)
    }

}
