/*
 * Maps a WebResult carrying a TweetAgreeDTO onto the listener, calling exactly one of onSuccess or
 * onError per invocation.
 */
package com.elrania.mshk.tweet

import com.elrania.common.result.WebResult
import com.elrania.common.tweet.dto.TweetAgreeDTO
import com.elrania.mshk.network.INetworkListener

internal class HttpAgreeCancelResultHandler(
    private val networkListener: INetworkListener<TweetAgreeDTO>
) : (WebResult<TweetAgreeDTO>?) -> Unit {
    /**
     * A null result gives onError(""); a result whose data is null passes its msg instead, or ""
     * when msg is also null.
     */
    override fun invoke(t: WebResult<TweetAgreeDTO>?) {
        if (t?.data != null) {
            networkListener.onSuccess(t.data!!)
        } else {
            networkListener.onError(t?.msg ?: "")
        }
    }
}
