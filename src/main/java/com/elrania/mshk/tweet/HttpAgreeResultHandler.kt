/*
 * Resolves the agree response: a TweetAgreeDTO present in the WebResult reaches onSuccess,
 * otherwise onError receives msg or an empty string.
 */
package com.elrania.mshk.tweet

import com.elrania.common.result.WebResult
import com.elrania.common.tweet.dto.TweetAgreeDTO
import com.elrania.mshk.network.INetworkListener

internal class HttpAgreeResultHandler(
    private val networkListener: INetworkListener<TweetAgreeDTO>
) : (WebResult<TweetAgreeDTO>?) -> Unit {
    override fun invoke(t: WebResult<TweetAgreeDTO>?) {
        if (t?.data != null) {
            networkListener.onSuccess(t.data!!)
        } else {
            networkListener.onError(t?.msg ?: "")
        }
    }
}
