package com.elrania.im.connector

/**
 * @txt 连接原因
 */
enum class ConnectReason {
    /**
     * Each value is a reason for connecting, and INIT is the only one without the RE_ prefix.
     */
    INIT,
    RE_NOT_RECEIVE_PONG, // 服务端没有返回心跳包
    RE_NOT_RECEIVE_IN_TIME_PONG, // 没有按时收到pong
    RE_HEART_BEAT_FAIL,// 心跳发送失败
    RE_UNEXPECTED_CLOSE, // 非正常关闭
    RE_UNEXPECTED_ERROR, // 非正常出错
    RE_READY_STATE_NOT_CONSIST, // 连接 readyState
    RE_LOGIN_FAIL, // 登录失败
    RE_KEEP_ALIVE, // 保活
    ;
}
