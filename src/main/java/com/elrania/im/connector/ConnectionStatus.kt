package com.elrania.im.connector

/**
 * WebSocket当前状态
 **/
enum class ConnectionStatus {
    // 正在连接
    CONNECTING,

    // 已经连接
    OPEN,

    // 关闭
    CLOSE,

    // 错误
    ERROR
}
