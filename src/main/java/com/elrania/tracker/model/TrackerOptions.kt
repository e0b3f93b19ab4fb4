/*
 * Configuration for Tracker.init: page lookup, optional auto collectors, sender queues and debug
 * logging.
 */
package com.elrania.tracker.model

import com.elrania.tracker.IAutoCollector

data class TrackerOptions(
    val getCurrentPage: () -> String, // 获取当前页面
    val autoCollectors: List<IAutoCollector>?, // 自动收集器
    val senderOptions: List<SenderOptions>, // 发送队列
    val debug: Boolean = false
)
