/*
 * Failure callback for agreeing to a reply: it ignores the throwable and reports only a fixed
 * network-error message to the listener.
 */
package com.elrania.mshk.tweet

import com.elrania.common.tweet.dto.TweetAgreeDTO
import com.elrania.mshk.network.INetworkListener

internal class TweetServiceHttpReplyAgreeError (
    private val networkListener: INetworkListener<TweetAgreeDTO>
    ) : (Throwable?) ->Unit{
    override fun invoke(e: Throwable?) {
        networkListener.onError("网络错误")
    }
}
