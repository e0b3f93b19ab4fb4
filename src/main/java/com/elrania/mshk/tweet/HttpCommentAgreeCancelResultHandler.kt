/*
 * Completes a comment agree-cancel call by passing the TweetAgreeDTO to onSuccess when present,
 * and otherwise passing msg, defaulting to "", to onError.
 */
package com.elrania.mshk.tweet

import com.elrania.common.result.WebResult
import com.elrania.common.tweet.dto.TweetAgreeDTO
import com.elrania.mshk.network.INetworkListener

    internal class HttpCommentAgreeCancelResultHandler(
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
