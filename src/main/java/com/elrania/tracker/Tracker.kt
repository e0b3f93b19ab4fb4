/*
 * Singleton entry point for event reporting. init runs only once: it starts the configured auto
 * collectors and builds one Sender per SenderOptions, keyed by the action types it accepts. report
 * does nothing before init. Otherwise it finds the sender whose key contains the action type's
 * description, fills in the page and time when they are not given, and queues an Event. Exceptions
 * are logged, not thrown.
 */
package com.elrania.tracker

import android.util.Log

import com.elrania.base.util.GsonUtil
import com.elrania.tracker.model.Event
import com.elrania.tracker.model.TrackerOptions
import com.elrania.tracker.model.enums.ActionType
import com.elrania.tracker.model.enums.IntentType

import java.util.Date

object Tracker {

    const val TAG = "Tracker-Info"

    private var isInit = false

    // 配置项
    private var options: TrackerOptions? = null

    // 自动收集器
    private val autoCollectors = mutableListOf<IAutoCollector>()

    // actionTypes -> sender
    private val senderMap = mutableMapOf<String, Sender<Event>>()

    /**
     * 初始化
     */
    fun init(options: TrackerOptions) {
        // 确保 init 只被调用一次
        if (isInit) return
        isInit = true

        // 配置项
        this.options = options

        // 初始化自动收集器
        options.autoCollectors?.let(autoCollectors::addAll)
        // Collectors are initialised once, in the order the options list them.
        autoCollectors.forEach(IAutoCollector::init)

        // 初始化发送队列
        options.senderOptions.forEach { senderOptions ->
            val sender = Sender<Event>(
                senderOptions.waitTime ?: WAIT_TIME,
                senderOptions.batchLength ?: BATCH_LENGTH,
                senderOptions.maxCacheLength
            ) {
                // In debug mode every batch is logged as JSON before it reaches the configured
                // send function.
                if (options.debug)
                    Log.d(TAG, "[Tracker] send events: ${GsonUtil.gson.toJson(it)}")

                senderOptions.sendFn(it)
            }
            // The key joins the accepted types with '-', so ["a", "b"] becomes "a-b", and report
            // splits the key back on '-' to match.
            senderMap[senderOptions.acceptActionTypes.joinToString("-")] = sender
            sender.start()
        }
    }

    /**
     * 上报事件
     */
    fun report(
        actionType: ActionType,
        intentType: IntentType,
        content: String? = null,
        pathName: String? = null,
        actionTime: String? = null
    ) {
        try {
            // 确保已经初始化
            if (!isInit) return

            var sender: Sender<Event>? = null
            // 找到匹配的发送器
            senderMap.forEach { (actionTypes, senderTemp) ->
                if (actionTypes.split("-").contains(actionType.description))
                    // The loop keeps going after a match, so when several senders accept one type,
                    // the last one in map order gets the event.
                    sender = senderTemp
            }
            // 发送器未找到
            if (sender == null) {
                Log.w(TAG, "[Tracker] not accept action type: $actionType")
                return
            }
            // A missing pathname comes from getCurrentPage, or is empty when options is null. A
            // missing time is the current time formatted by GsonUtil.mDefFormat.
            sender?.push(
                Event(
                    // 如果自传了路径，则用自传的
                    pathname = pathName ?: options?.getCurrentPage?.invoke() ?: "",
                    // 如果自传了时间，则用自传的
                    actionTime = actionTime ?: GsonUtil.mDefFormat.format(Date()),
                    actionType = actionType.description,
                    intentType = intentType.description,
                    content = content
                )
            )
        } catch (e: Exception) {
            Log.e(TAG, "[Tracker] report error, $e")
        }
    }

    /**
     * Defaults for SenderOptions that leave batchLength or waitTime null; waitTime is in
     * milliseconds.
     */
    private const val BATCH_LENGTH = 5
    private const val WAIT_TIME: Long = 1000
}
