/*
 * Reports a failed link-analysis request as a fixed prefix plus the exception's message, or a
 * fallback text when it has none.
 */
package com.elrania.mshk.tweet

import com.elrania.common.tweet.dto.TweetLinkInfoDTO
import com.elrania.mshk.network.INetworkListener

internal class TweetAnalyzeLinkErrorHandler(private val networkListener: INetworkListener<TweetLinkInfoDTO>): (Throwable) -> Unit{
    override fun invoke(e: Throwable) {
        networkListener.onError("网络请求失败："+(e.message?:"未知异常"))
    }
}
