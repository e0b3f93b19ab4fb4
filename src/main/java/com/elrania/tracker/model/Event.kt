package com.elrania.tracker.model

/**
 * actionType and intentType hold the enum descriptions that Tracker.report passes in.
 */
data class Event(
    val pathname: String, // 页面信息
    val actionTime: String, // 行为时间
    val actionType: String, // 行为类型
    val intentType: String, // 意图类型
    val content: String? // 内容
)
