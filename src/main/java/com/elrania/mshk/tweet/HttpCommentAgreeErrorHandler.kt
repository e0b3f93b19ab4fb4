/*
 * Maps any throwable from the comment agree call to one onError call carrying a fixed message, so
 * the listener never sees the exception itself.
 */
package com.elrania.mshk.tweet

import com.elrania.common.tweet.dto.TweetAgreeDTO
import com.elrania.mshk.network.INetworkListener

    internal class HttpCommentAgreeErrorHandler(
        private val networkListener: INetworkListener<TweetAgreeDTO>
    ) : (Throwable?) -> Unit {
        override fun invoke(p1: Throwable?) {
            networkListener.onError("网络错误")
        }

    }
