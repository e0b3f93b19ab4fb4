package com.elrania.im.connector

/**
 * Close codes the client sends when it closes the socket; all lie in the 4000-4999 range that
 * WebSocket leaves to applications.
 */
enum class CloseCode(val code: Int) {
    CLIENT_CLOSE(4000), // 客户端主动关闭
    AUTO_RECONNECT(4001), // 重连前关闭
    NOT_ALIVE(4002), // 保活检查失败
    READY_STATE_NOT_CONSIST(4003), // readyState 与连接状态不一致
    HEARTBEAT_EXCEPTION_CLOSE(4004), // 心跳失败或超时
}
