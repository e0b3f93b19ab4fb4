/*
 * Tracks each sent message until its acknowledgement arrives or a timer runs out. newFuture
 * registers the future in the shared FUTURES map under the message id and starts the timer.
 * received finds the future by the ack's ackId, removes it and passes the ack to the listener.
 * When the timer fires first, it builds a TIMEOUT ack and sends it through received. A later ack
 * for the same id then finds no entry and is only logged.
 */
package com.elrania.im.timeout

import android.util.Log
import com.elrania.base.util.UuidUtil
import com.elrania.common.im.ImMessage
import com.elrania.common.result.ResultCode
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

/**
 * im 请求回调是否超时
 */
class ImFuture(
    val id: String,
    val imMessage: ImMessage,
    val iMListener: IMListener?
) {
    companion object {
        const val TAG: String = "ImFuture"

        val FUTURES: MutableMap<String, ImFuture> = mutableMapOf()

        fun newFuture(imMessage: ImMessage, iMListener: IMListener?): ImFuture {
            val id = imMessage.id
            val future = ImFuture(id, imMessage, iMListener)
            future.timeoutCheck()
            return future
        }

        fun received(ackMessage: ImMessage, timeout: Boolean = false) {
            val ackId = ackMessage.ackId
            val future = FUTURES[ackId]
            // Removing the entry before the callback means a late ack, or a timer firing
            // afterwards, finds nothing.
            FUTURES.remove(ackId)
            if (future != null) {
                // On timeout the timer has already fired, so only a real ack needs to cancel it.
                if (!timeout && future.timer != null) {
                    future.timer?.dispose()
                }
                future.iMListener?.onMessageBack(ackMessage)
            } else {
                // 走到这里要么是没有对应回调 要么是已经超时
                Log.e(TAG, "没有找到messageId=${ackMessage.ackId} 对应的future")
            }
        }
    }

    // 超时时间 默认三秒
    var timeout: Long = 3000

    var timer: Disposable? = null

    init {
        // The entry is added during construction, before timeoutCheck starts, so it exists
        // whenever the timer fires.
        FUTURES[id] = this
    }

    fun timeoutCheck() {
        val observable = Observable.timer(timeout, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        // The timer is delivered on the main thread, so timeout acks reach the listener there.
        timer = observable.subscribe({
            val ackMessage = ImMessage(UuidUtil.generateCompactUUID())
            ackMessage.ackId = imMessage.id
            ackMessage.code = ResultCode.TIMEOUT
            ackMessage.msg = "请求超时"
            received(ackMessage, true)
        }, {})
    }

}
