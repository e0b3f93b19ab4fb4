/*
 * Treats a comment-delete reply as success only when its code is "OK", passing the data on as it
 * is, since the listener takes a nullable String.
 */
package com.elrania.mshk.tweet

import com.elrania.common.result.WebResult
import com.elrania.mshk.network.INetworkListener

class TweetCommentDeleteResultHandler(private val networkListener: INetworkListener<String?>): (WebResult<String>?) -> Unit{
    override fun invoke(result: WebResult<String>?) {
        if (result?.code == "OK") {
            networkListener.onSuccess(result.data)
        }else{
            // A null reply or missing message falls back to a fixed text.
            networkListener.onError(result?.msg?:"未知错误")
        }
    }
}
