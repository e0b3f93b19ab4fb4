package com.elrania.tracker.model

/**
 * A null waitTime or batchLength falls back to 1000 ms and 5. A null maxCacheLength removes the
 * cap.
 */
data class SenderOptions(
    val acceptActionTypes: List<String>, // 这个 sender 关注的事件
    val waitTime: Long?, // 自动发送间隔
    val batchLength: Int?, // 批量大小
    val maxCacheLength: Int?, // 最大缓存数量
    val sendFn: (List<Event>) -> Unit // 发送函数
)
