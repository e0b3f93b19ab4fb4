/*
 * Turns a failed comment agree-cancel call into an onError call with a fixed message; the
 * throwable is neither logged nor forwarded.
 */
package com.elrania.mshk.tweet

import com.elrania.common.tweet.dto.TweetAgreeDTO
import com.elrania.mshk.network.INetworkListener

    internal class HttpCommentAgreeCancelErrorHandler(
        private val networkListener: INetworkListener<TweetAgreeDTO>
    ) : (Throwable?) -> Unit {
        override fun invoke(p1: Throwable?) {
            networkListener.onError("网络错误")
        }

    }
