/*
 * Checks the comment agree WebResult for data and notifies the listener once, either with the
 * TweetAgreeDTO or with the result's msg.
 */
package com.elrania.mshk.tweet

import com.elrania.common.result.WebResult
import com.elrania.common.tweet.dto.TweetAgreeDTO
import com.elrania.mshk.network.INetworkListener

    internal class HttpCommentAgreeResultHandler(
        private val networkListener: INetworkListener<TweetAgreeDTO>
    ) : (WebResult<TweetAgreeDTO>?) -> Unit {
        /**
         * A null WebResult is treated like missing data, reaching onError with an empty string.
         */
        override fun invoke(t: WebResult<TweetAgreeDTO>?) {
            if (t?.data != null) {
                networkListener.onSuccess(t.data!!)
            } else {
                networkListener.onError(t?.msg ?: "")
            }
        }
    }
