/*
 * Reports any failure passed to it, a null throwable included, as one onError call with a fixed
 * message; the throwable itself is dropped.
 */
package com.elrania.mshk.tweet

import com.elrania.common.tweet.dto.TweetAgreeDTO
import com.elrania.mshk.network.INetworkListener

internal class HttpAgreeCancelErrorHandler(
    private val networkListener: INetworkListener<TweetAgreeDTO>
) : (Throwable?) -> Unit {
    override fun invoke(p1: Throwable?) {
        networkListener.onError("网络错误")
    }

}
