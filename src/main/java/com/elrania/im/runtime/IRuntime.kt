/*
 * Declares the platform services the IM core needs: opening a WebSocket channel to a URL and
 * reading the current network type.
 */
package com.elrania.im.runtime

import com.elrania.im.network.IWebSocket
import com.elrania.im.network.NetworkType

internal interface IRuntime {

    /**
     * 创建与服务端的websocket通道
     * @param url：websocket服务端地址
     */
    fun createWebSocket(url: String): IWebSocket

    /**
     * 获取网络连接状态
     */
    fun getNetworkType(): NetworkType
}
