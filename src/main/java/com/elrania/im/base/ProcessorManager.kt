/*
 * Routes incoming IM messages to processors by path. init must run once first to fill the path map
 * from ChatProcessor and BadgeProcessor; before that, process finds no handler and only logs. For
 * a known path, the handler's returned ack is sent back through ImClient.
 */
package com.elrania.im.base

import android.util.Log
import com.elrania.common.im.ImMessage
import com.elrania.im.biz.badge.BadgeProcessor
import com.elrania.im.biz.chat.ChatProcessor
import com.elrania.im.client.ImClient

object ProcessorManager {
    const val TAG = "ProcessorManager"

    private val map = mutableMapOf<String, IProcessorManagerListener>()

    private var initialized = false

    fun init() {
        if (initialized) {
            Log.e(
                TAG,
                "ImClient已完成初始化，请勿重复操作！"
            )
            return
        }

        // Set before registering, so a repeated call is rejected even if registration is still
        // running.
        initialized = true

        //注册Processor
        ChatProcessor.register(map)
        BadgeProcessor.register(map)
    }

    fun process(imMessage: ImMessage) {
        // A null or empty path, or one no processor registered, is only logged and no ack is sent.
        imMessage.path?.takeIf { it.isNotEmpty() }?.let { path ->
            map[path]?.let {
                val ackMessage = it.onMessage(imMessage)
                ImClient.send(ackMessage)
            } ?: Log.e(TAG, "没有定义${path}对应的处理器")
        } ?: Log.e(
            TAG,
            "返回的imMessage中没有path，无法处理"
        )

    }
}
