/*
 * Unwraps a nullable WebResult of a created tweet into exactly one listener call: success with its
 * data, or error with its message.
 */
package com.elrania.mshk.tweet

import com.elrania.common.result.WebResult
import com.elrania.common.tweet.dto.TweetDTO
import com.elrania.mshk.network.INetworkListener

internal class TweetServiceHttpCreateResult (
    private val networkListener: INetworkListener<TweetDTO>
    ) : (WebResult<TweetDTO>?) ->Unit{
    override fun invoke(result: WebResult<TweetDTO>?) {
        val data = result?.data
        if (data != null) {
            networkListener.onSuccess(data)
        }else{
            // Reached when the result or its data is null; a null result or msg gives an empty
            // error text.
            networkListener.onError(result?.msg?:"")
        }
    }
}
