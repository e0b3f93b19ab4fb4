/*
 * Finishes comment creation: the created TweetCommentDTO goes to onSuccess, while a null result or
 * null data sends msg or "" to onError.
 */
package com.elrania.mshk.tweet

import com.elrania.common.result.WebResult
import com.elrania.common.tweet.dto.TweetCommentDTO
import com.elrania.mshk.network.INetworkListener

    internal class HttpCommentCreateResultHandler(
        private val networkListener: INetworkListener<TweetCommentDTO>
    ) : (WebResult<TweetCommentDTO>?) -> Unit {
        override fun invoke(t: WebResult<TweetCommentDTO>?) {
            if (t?.data != null) {
                networkListener.onSuccess(t.data!!)
            } else {
                networkListener.onError(t?.msg ?: "")
            }
        }
    }
