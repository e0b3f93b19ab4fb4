/*
 * Sends a link-analysis reply to the listener, treating only code "OK" as success; any other code,
 * or a null reply, becomes an error.
 */
package com.elrania.mshk.tweet

import com.elrania.common.result.WebResult
import com.elrania.common.tweet.dto.TweetLinkInfoDTO
import com.elrania.mshk.network.INetworkListener

internal class TweetAnalyzeLinkResultHandler(private val networkListener: INetworkListener<TweetLinkInfoDTO>): (WebResult<TweetLinkInfoDTO>?) -> Unit{
    override fun invoke(webResult: WebResult<TweetLinkInfoDTO>?) {
        if (webResult?.code == "OK") {
            networkListener.onSuccess(webResult.data!!)
        }else{
            // For a null reply the safe call makes the code null, so this branch runs and the
            // fallback text replaces the absent message.
            networkListener.onError(webResult?.msg?:"未知错误")
        }
    }
}
