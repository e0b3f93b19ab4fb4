/*
 * Routes a nullable WebResult holding a TweetAgreeDTO to onSuccess when its data is non-null,
 * otherwise to onError with the server message.
 */
package com.elrania.mshk.tweet

import com.elrania.common.result.WebResult
import com.elrania.common.tweet.dto.TweetAgreeDTO
import com.elrania.mshk.network.INetworkListener

internal class TweetServiceHttpReplyAgreeResult (
    private val networkListener: INetworkListener<TweetAgreeDTO>
    ) : (WebResult<TweetAgreeDTO>?) ->Unit{
    override fun invoke(result: WebResult<TweetAgreeDTO>?) {
        val data = result?.data
        if (data != null) {
            networkListener.onSuccess(data)
        }else{
            // A null result or msg yields an empty error string.
            networkListener.onError(result?.msg?:"")
        }
    }
}
