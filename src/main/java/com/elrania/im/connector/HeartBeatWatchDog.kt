/*
 * Watches the socket connection with three timers started by init(). Every 2 s it sends a PING
 * when no message has gone out for 30 s, and every 2 s it sends a PING when the network type
 * changes. Every 1 s it forces a reconnect when ConnectionManager reports an inconsistent state.
 * doHeartbeat arms a 3 s timeout on a dedicated HandlerThread; onPong cancels it, otherwise
 * handleMessage asks ReconnectionWatchDog to reconnect. Timer callbacks run on the main thread and
 * the timeout runs on the HandlerThread, and both use the same fields.
 */
package com.elrania.im.connector

import android.os.Handler
import android.os.HandlerThread
import android.os.Message
import android.util.Log
import com.elrania.common.im.ImMessageType
import com.elrania.im.event.ConnectionEvent
import com.elrania.im.network.NetworkType
import com.elrania.im.runtime.RuntimeManager
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.Date
import java.util.concurrent.TimeUnit

object HeartBeatWatchDog : Handler.Callback {

    const val TAG = "HeartBeatWatchDog"

    /**
     * Set by each successful doHeartbeat, run at most once by the next onPong, and then cleared.
     */
    private var resolve: (() -> Unit)? = null

    // 30 秒
    private const val FREQUENCY_IN_MS = 30000

    private const val MSG_PING_TIMEOUT = 1000

    private var pingTimeoutTimer: Disposable? = null

    private var handleThread: HandlerThread? = null
    private var heartBeatHandler: Handler? = null
    private var heartBeatHandle: Disposable? = null
    private var networkChangeHandle: Disposable? = null
    private var stateCheckHandle: Disposable? = null

    /**
     * 网络环境监听
     */
    private var networkType: NetworkType? = null

    /**
     * The first call, while handleThread is still null, registers the PING/PONG listeners and
     * starts the HandlerThread; every call disposes and restarts the three timers.
     */
    fun init() {
        if (handleThread == null) {
            ConnectionEventManager.addEventListener(ConnectionEvent.PING,
                object : IWsListener {
                    override fun onCallback() {
                        onPing()
                    }
                })
            ConnectionEventManager.addEventListener(ConnectionEvent.PONG,
                object : IWsListener {
                    override fun onCallback() {
                        onPong()
                    }
                })
        }

        heartBeatHandle?.dispose()
        networkChangeHandle?.dispose()
        stateCheckHandle?.dispose()

        if (handleThread == null) {
            // This thread's looper receives the delayed timeout messages, and this object handles
            // them as the Handler.Callback.
            handleThread = HandlerThread("HeartBeatWatchDog")
            handleThread!!.start()
            heartBeatHandler = Handler(handleThread!!.looper, this)
        }

        // Each tick body sits in try/catch because an exception thrown from onNext would end the
        // interval subscription, and the error consumer does nothing.
        heartBeatHandle = Observable.interval(2, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                try {
                    var lastSendMessageTime = ConnectionManager.lastMessageTime
                    // 还没有发送过消息，发送一条心跳包
                    if (lastSendMessageTime == null) {
                        doHeartbeat()
                    } else {
                        val now = Date().time
                        // 30 秒没有发送消息了
                        if (now - lastSendMessageTime.time >= FREQUENCY_IN_MS) {
                            doHeartbeat()
                        }
                    }
                } catch (e: Exception) {
                    Log.e(TAG, "Heartbeat tick failed", e)
                }
            }) { throwable -> }

        // 网络监听
        networkChangeHandle = Observable.interval(2, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                try {
                    val currentNetworkType = RuntimeManager.getNetworkType()
                    // The first tick only records a baseline, so a PING is sent only for a later
                    // change of type.
                    if (networkType == null) {
                        networkType = currentNetworkType
                    } else if (networkType != currentNetworkType) {
                        Log.i(TAG, "网络环境发生变化, ${networkType}, ->, ${currentNetworkType}")
                        networkType = currentNetworkType
                        doHeartbeat()
                    }
                } catch (e: Exception) {
                    Log.e(TAG, "Network check tick failed", e)
                }
            }) { throwable -> }


        // 状态监听
        stateCheckHandle = Observable.interval(1, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                try {
                    val checkState = ConnectionManager.checkState()
                    if (!checkState) {
                        // A failed state check forces the reconnect at once instead of queuing a
                        // signal.
                        ReconnectionWatchDog.reconnect(
                            CloseCode.READY_STATE_NOT_CONSIST,
                            ConnectReason.RE_READY_STATE_NOT_CONSIST
                        )
                    }
                } catch (e: Exception) {
                    Log.e(TAG, "State check tick failed", e)
                }
            }) { throwable -> }

    }

    fun doHeartbeat() {
        val sendSuccess = ConnectionManager.pureSend(ImMessageType.PING.name)
        if (sendSuccess) {
            // Each successful send queues its own timeout, so two PINGs sent before a PONG leave
            // two timeouts pending.
            heartBeatHandler?.sendEmptyMessageDelayed(MSG_PING_TIMEOUT, 3000)
            resolve = {
                Log.i(TAG, "心跳成功！")
            }
        } else {
            // A failed send arms no timeout and reconnects immediately.
            ReconnectionWatchDog.reconnect(
                CloseCode.HEARTBEAT_EXCEPTION_CLOSE,
                ConnectReason.RE_HEART_BEAT_FAIL
            )
            Log.e(TAG, "发送PING失败了")
        }
    }

    override fun handleMessage(msg: Message): Boolean {
        if (msg.what == MSG_PING_TIMEOUT) {
            ReconnectionWatchDog.reconnect(
                CloseCode.HEARTBEAT_EXCEPTION_CLOSE,
                ConnectReason.RE_HEART_BEAT_FAIL
            )
            Log.e(TAG, "发送PING超时了")
        }
        // Returning true marks every message as handled, so the Handler's own handleMessage is not
        // called.
        return true
    }

    fun onPong() {
        Log.i(TAG, "收到了服务器发过来的PONG消息")
        if (resolve != null) {
            resolve!!()
            resolve = null
        }

        // removeMessages drops every pending timeout, not just the one for the latest PING.
        if (heartBeatHandler?.hasMessages(MSG_PING_TIMEOUT) == true) {
            heartBeatHandler?.removeMessages(MSG_PING_TIMEOUT)
        }
    }

    fun onPing() {
        Log.e(TAG, "收到了服务器发过来的PING消息")
    }
}
