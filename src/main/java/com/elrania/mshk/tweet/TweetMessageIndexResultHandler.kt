/*
 * Passes a message-index reply to the listener, treating only code "OK" as success; any other
 * code, or a null reply, becomes an error.
 */
package com.elrania.mshk.tweet

import com.elrania.common.result.WebResult
import com.elrania.common.tweet.dto.TweetMessageIndexDTO
import com.elrania.mshk.network.INetworkListener

class TweetMessageIndexResultHandler(private val networkListener: INetworkListener<TweetMessageIndexDTO>): (WebResult<TweetMessageIndexDTO>?) -> Unit{
    override fun invoke(result: WebResult<TweetMessageIndexDTO>?) {
        if (result?.code == "OK") {
            networkListener.onSuccess(result.data!!)
        }else{
            // A null reply makes the code null, so it lands here and the fallback text is used.
            networkListener.onError(result?.msg?:"未知错误")
        }
    }
}
