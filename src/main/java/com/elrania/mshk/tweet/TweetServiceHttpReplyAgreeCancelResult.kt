/*
 * Unwraps a nullable WebResult holding a TweetAgreeDTO after a cancel request into one listener
 * call: success with the data, or error with the message.
 */
package com.elrania.mshk.tweet

import com.elrania.common.result.WebResult
import com.elrania.common.tweet.dto.TweetAgreeDTO
import com.elrania.mshk.network.INetworkListener

internal class TweetServiceHttpReplyAgreeCancelResult (
    private val networkListener: INetworkListener<TweetAgreeDTO>
    ) : (WebResult<TweetAgreeDTO>?) ->Unit{
    override fun invoke(result: WebResult<TweetAgreeDTO>?) {
        val data = result?.data
        if (data != null) {
            networkListener.onSuccess(data)
        }else{
            // Any response without data lands here, whatever its other fields hold; a null msg
            // becomes an empty string.
            networkListener.onError(result?.msg?:"")
        }
    }
}
