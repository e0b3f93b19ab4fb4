/*
 * Buffers events in memory and passes them to sendFn in batches of at most batchLength. A batch
 * goes out when push fills one, or on each timer tick after start. push and send share the events
 * list and are synchronized on the Sender, so sendFn runs while that lock is held.
 */
package com.elrania.tracker

import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import kotlin.math.min

class Sender<T>(
    val waitTime: Long, // 自动发送间隔
    val batchLength: Int, // 批量大小
    val maxCacheLength: Int?, // 最大缓存数量
    val sendFn: (List<T>) -> Unit
) {

    var timer: Disposable? = null

    var events: MutableList<T> = mutableListOf()

    var isSending: Boolean = false

    /**
     * 启动定时器的自动发送
     */
    fun start() {
        // Each tick sends at most one batch, and the empty error handler ignores errors from the
        // interval.
        timer = Observable.interval(waitTime, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io())
            .subscribe({
                send()
            }, {})
    }

    /**
     * 添加入队列中
     */
    @Synchronized
    fun push(event: T) {
        // 当超过最大缓存数量时，丢弃事件
        if (maxCacheLength != null && events.size >= maxCacheLength) return
        // Once maxCacheLength events are queued, new events are dropped until a send drains the
        // queue.
        events.add(event)
        // 当超过批量数量时，立即发送
        if (events.size >= batchLength) {
            send()
        }
    }

    /**
     * 尝试按批次发送队列中的所有事件
     */
    @Synchronized
    fun send() {
        if (isSending) return
        // With batchLength 5 and 12 queued events, successive calls send 5, then 5, then 2.
        val length = min(events.size, batchLength)
        if (length > 0) {
            isSending = true
            val toSendEvents = events.subList(0, length).toList()
            // 从队列中删掉这些事件
            events = events.subList(length, events.size).toMutableList()
            // 发送
            isSending = false
            sendFn(toSendEvents)
        }
    }

}
