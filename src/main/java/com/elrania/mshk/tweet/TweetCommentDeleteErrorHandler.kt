/*
 * Reports a failed comment deletion as a prefix plus the exception message, falling back when that
 * message is null.
 */
package com.elrania.mshk.tweet

import com.elrania.mshk.network.INetworkListener

internal class TweetCommentDeleteErrorHandler(private val networkListener: INetworkListener<String?>): (Throwable) -> Unit{
    override fun invoke(e: Throwable) {
        networkListener.onError("网络请求失败："+(e.message?:"未知异常"))
    }
}
