/*
 * Unwraps a nullable WebResult holding the created reply into exactly one listener call: success
 * with the reply, or error with the server message.
 */
package com.elrania.mshk.tweet

import com.elrania.common.result.WebResult
import com.elrania.common.tweet.dto.TweetReplyDTO
import com.elrania.mshk.network.INetworkListener

internal class TweetServiceHttpReplyCreateResult (
    private val networkListener: INetworkListener<TweetReplyDTO>
    ) : (WebResult<TweetReplyDTO>?) ->Unit{
    override fun invoke(result: WebResult<TweetReplyDTO>?) {
        val data = result?.data
        if (data != null) {
            networkListener.onSuccess(data)
        }else{
            // The error text is an empty string when the result or msg is null.
            networkListener.onError(result?.msg?:"")
        }
    }
}
