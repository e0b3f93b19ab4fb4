/*
 * Passes the Pager of TweetCommentDTO records from a WebResult to onSuccess, or the msg to onError
 * when data is null.
 */
package com.elrania.mshk.tweet

import com.elrania.common.result.Pager
import com.elrania.common.result.WebResult
import com.elrania.common.tweet.dto.TweetCommentDTO
import com.elrania.mshk.network.INetworkListener

    internal class HttpCommentRecordListResultHandler(
        private val networkListener: INetworkListener<Pager<TweetCommentDTO>>
    ) : (WebResult<Pager<TweetCommentDTO>>?) -> Unit {
        /**
         * An empty Pager is not special-cased: any non-null data is reported as a success.
         */
        override fun invoke(t: WebResult<Pager<TweetCommentDTO>>?) {
            if (t?.data != null) {
                networkListener.onSuccess(t.data!!)
            } else {
                networkListener.onError(t?.msg ?: "")
            }
        }
    }
