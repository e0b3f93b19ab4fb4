/*
 * Failure callback for cancelling a reply agreement; the throwable is neither logged nor
 * forwarded, and the listener gets only a fixed network-error message.
 */
package com.elrania.mshk.tweet

import com.elrania.common.tweet.dto.TweetAgreeDTO
import com.elrania.mshk.network.INetworkListener

internal class TweetServiceHttpReplyAgreeCancelError (
    private val networkListener: INetworkListener<TweetAgreeDTO>
    ) : (Throwable?) ->Unit{
    override fun invoke(e: Throwable?) {
        networkListener.onError("网络错误")
    }
}
