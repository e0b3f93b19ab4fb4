/*
 * Unwraps a nullable WebResult holding one tweet into a single listener call: onSuccess with
 * non-null data, else onError.
 */
package com.elrania.mshk.tweet

import com.elrania.common.result.WebResult
import com.elrania.common.tweet.dto.TweetDTO
import com.elrania.mshk.network.INetworkListener

internal class TweetServiceHttpDetailResult (
    private val networkListener: INetworkListener<TweetDTO>
    ) : (WebResult<TweetDTO>?) ->Unit{
    override fun invoke(result: WebResult<TweetDTO>?) {
        val data = result?.data
        if (data != null) {
            networkListener.onSuccess(data)
        }else{
            // The server message is forwarded as is; a missing result or msg becomes an empty
            // string.
            networkListener.onError(result?.msg?:"")
        }
    }
}
