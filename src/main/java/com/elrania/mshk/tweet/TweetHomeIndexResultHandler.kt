/*
 * Passes a home-index reply to the listener, treating only code "OK" as success; any other code,
 * or a null reply, becomes an error.
 */
package com.elrania.mshk.tweet

import com.elrania.common.result.WebResult
import com.elrania.common.tweet.dto.TweetHomeIndexDTO
import com.elrania.mshk.network.INetworkListener

class TweetHomeIndexResultHandler(private val networkListener: INetworkListener<TweetHomeIndexDTO>): (WebResult<TweetHomeIndexDTO>?) -> Unit{
    override fun invoke(webResult: WebResult<TweetHomeIndexDTO>?) {
        if (webResult?.code == "OK") {
            networkListener.onSuccess(webResult.data!!)
        }else{
            // A null reply makes the code null, so it lands here and the fallback text is used.
            networkListener.onError(webResult?.msg?:"未知错误")
        }
    }
}
