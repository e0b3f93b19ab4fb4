/*
 * Turns connection failures into reconnect attempts. CLOSE events other than a client close, and
 * ERROR events, store a pending reason through accumulateReconnectSignal, and the first pending
 * reason wins. A 500 ms poll reconnects while a reason is pending, at most once per 5000 ms, and
 * an OPEN event clears the reason to stop the retries. reconnect() skips the poll: it replaces the
 * pending reason, closes the connection and connects at once.
 */
package com.elrania.im.connector

import android.util.Log
import com.elrania.im.error.CloseMessage
import com.elrania.im.error.ErrorMessage
import com.elrania.im.event.ConnectionEvent
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.Date
import java.util.concurrent.TimeUnit

object ReconnectionWatchDog {

    const val TAG = "ReconnectionWatchDog"

    // 定时检查重连信号的订阅
    private var intervalHandle: Disposable? = null

    // 上次重连的时间，可能为空
    private var lastReconnectTime: Date? = null

    // 当前累计的重连信号，可能为空
    internal var activeReconnectReason: ConnectReason? = null

    // 重连次数
    private var reconnectTimes = 0

    /**
     * 创建初始化方法，用于监听相关事件，封装重连的控制
     */
    fun init() {
        // 连接打开，重连完成
        ConnectionEventManager.addEventListener(
            ConnectionEvent.OPEN,
            object : IWsListener {
                override fun onCallback() {
                    // Clearing the reason here ends the retry loop; until OPEN fires, the poll
                    // keeps retrying the same reason.
                    activeReconnectReason = null
                }
            })

        // 当前意外关闭，累计重连信号
        ConnectionEventManager.addEventListener(
            ConnectionEvent.CLOSE,
            object : ICloseListener {
                override fun onClose(reason: CloseMessage) {
                    // A close carrying CLIENT_CLOSE's code counts as intended and queues no
                    // signal.
                    if (reason.code == CloseCode.CLIENT_CLOSE.code) {
                        Log.i(TAG, "客户端主动断开连接，不进行重连")
                        return
                    }

                    Log.i(
                        TAG,
                        "意外断开了连接，累积重连信号, code: ${reason.code}, message: ${reason.message}"
                    )
                    accumulateReconnectSignal(ConnectReason.RE_UNEXPECTED_CLOSE)
                }
            })

        // 当前遭遇 ERROR ,累积重连信号
        ConnectionEventManager.addEventListener(
            ConnectionEvent.ERROR,
            object : IErrorListener {
                override fun onError(reason: ErrorMessage) {
                    Log.i(
                        TAG,
                        "遭遇了 ERROR，累积重连信号，code: ${reason.code}, message: ${reason.message}"
                    )
                    accumulateReconnectSignal(ConnectReason.RE_UNEXPECTED_ERROR)
                }
            })

        // The first attempt needs no gap check because lastReconnectTime starts null. Example:
        // after an attempt at 0 ms, the ticks from 500 to 4,500 ms log and skip, and the tick at
        // 5,000 ms retries with the same reason.
        intervalHandle = Observable.interval(500, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                val reason = activeReconnectReason
                if (reason != null) try {
                    if (lastReconnectTime == null) {
                        reconnect(CloseCode.AUTO_RECONNECT, reason)
                    } else {
                        lastReconnectTime?.let {
                            val gap = Date().time - it.time
                            if (gap >= 5000) {
                                reconnect(CloseCode.AUTO_RECONNECT, reason)
                            } else {
                                Log.i(TAG, "距离上次重连仅仅相隔, gap: ${gap}ms < 5s 放弃重连")
                            }
                        }
                    }
                } catch (e: Exception) {
                    Log.e(TAG, "重连异常", e)
                }
            }) { throwable -> }
    }

    // 执行重连
    private fun doReconnect() {
        if (activeReconnectReason == null) {
            Log.e(TAG, "当前没有重连信号量，无法进行重连")
            return
        }
        // The time is recorded before connecting, so the 5000 ms gap counts from the start of each
        // attempt, including attempts made through reconnect().
        lastReconnectTime = Date()
        reconnectTimes++
        Log.i(TAG, "当前进行第${reconnectTimes}次重连...")
        activeReconnectReason?.let {
            ConnectionManager.connect(it)
        }
    }

    /**
     * 累积重连信号，供内部或者外部进行调用
     */
    fun accumulateReconnectSignal(connectReason: ConnectReason) {
        // 需要排除 INIT 类型的重连信号
        if (connectReason == ConnectReason.INIT) {
            Log.e(TAG, "INIT初始化连接不属于重连原因")
            return
        }

        // While a reason is pending, new signals are dropped until OPEN clears it or reconnect()
        // overwrites it.
        if (activeReconnectReason != null) {
            Log.e(
                TAG,
                "当前正在处理的重连信号为, $activeReconnectReason, 放弃处理新信号, $connectReason"
            )
            return
        }

        Log.i(TAG, "准备处理重连信号, $connectReason")
        activeReconnectReason = connectReason
    }

    /**
     * 立即进行重连
     */
    fun reconnect(closeCode: CloseCode, connectReason: ConnectReason) {
        // Unlike the poll, this ignores the 5000 ms gap, and the reason it sets stays pending
        // until OPEN.
        Log.i(TAG, "立即进行重连, $connectReason, 原来的信号是, $activeReconnectReason")
        activeReconnectReason = connectReason
        // The current connection is closed with closeCode before doReconnect calls connect.
        ConnectionManager.close(closeCode, "强制关闭，进行重连，$connectReason")
        doReconnect()
    }
}
