/*
 * Unwraps a nullable WebResult holding a TweetTopicDTO into one listener call: onSuccess with
 * non-null data, otherwise onError with the server message.
 */
package com.elrania.mshk.tweet

import com.elrania.common.result.WebResult
import com.elrania.common.tweet.dto.TweetTopicDTO
import com.elrania.mshk.network.INetworkListener

internal class TweetServiceHttpTopicDetailResult (
    private val networkListener: INetworkListener<TweetTopicDTO>
    ) : (WebResult<TweetTopicDTO>?) ->Unit{
    override fun invoke(result: WebResult<TweetTopicDTO>?) {
        val data = result?.data
        if (data != null) {
            networkListener.onSuccess(data)
        }else{
            // A null result or msg gives an empty error string.
            networkListener.onError(result?.msg?:"")
        }
    }
}
