/*
 * Reports a failed home-index request as a fixed prefix plus the exception's message, or a
 * fallback text when it has none.
 */
package com.elrania.mshk.tweet

import com.elrania.common.tweet.dto.TweetHomeIndexDTO
import com.elrania.mshk.network.INetworkListener

internal class TweetHomeIndexErrorHandler(private val networkListener: INetworkListener<TweetHomeIndexDTO>): (Throwable) -> Unit{
    override fun invoke(e: Throwable) {
        networkListener.onError("网络请求失败："+(e.message?:"未知异常"))
    }
}
