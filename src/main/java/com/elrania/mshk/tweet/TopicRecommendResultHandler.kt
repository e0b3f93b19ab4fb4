/*
 * Hands a recommend reply to the listener, judging success only by whether data is present and
 * never by the reply's code.
 */
package com.elrania.mshk.tweet

import com.elrania.common.result.WebResult
import com.elrania.common.tweet.dto.TweetReDTO
import com.elrania.mshk.network.INetworkListener

class TopicRecommendResultHandler(private val networkListener: INetworkListener<TweetReDTO>): (WebResult<TweetReDTO>?) -> Unit{
    override fun invoke(result: WebResult<TweetReDTO>?) {
        if (result?.data != null) {
            networkListener.onSuccess(result.data!!)
        }else{
            // A null reply or a missing message yields an empty error string.
            networkListener.onError(result?.msg?:"")
        }
    }
}
