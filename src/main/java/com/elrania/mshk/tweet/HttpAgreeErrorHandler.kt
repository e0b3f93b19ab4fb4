/*
 * Forwards any thrown error to the listener as a single onError call with a fixed message, without
 * reading or logging the throwable.
 */
package com.elrania.mshk.tweet

import com.elrania.common.tweet.dto.TweetAgreeDTO
import com.elrania.mshk.network.INetworkListener

internal class HttpAgreeErrorHandler(
    private val networkListener: INetworkListener<TweetAgreeDTO>
) : (Throwable?) -> Unit {
    override fun invoke(p1: Throwable?) {
        networkListener.onError("网络错误")
    }

}
