/*
 * Unwraps a page of comments from a WebResult, logging the page at error level before passing it
 * to onSuccess.
 */
package com.elrania.mshk.tweet

import android.util.Log
import com.elrania.common.result.Pager
import com.elrania.common.result.WebResult
import com.elrania.common.tweet.dto.TweetCommentDTO
import com.elrania.mshk.network.INetworkListener

    internal class HttpCommentListResultHandler(
        private val networkListener: INetworkListener<Pager<TweetCommentDTO>>
    ) : (WebResult<Pager<TweetCommentDTO>>?) -> Unit {
        /**
         * Logging comes first, so the page's string form is written even if onSuccess throws; when
         * data is missing nothing is logged and onError gets msg or "".
         */
        override fun invoke(t: WebResult<Pager<TweetCommentDTO>>?) {
            if (t?.data != null) {
                Log.e("TweetService", "httpCommentList: ${t.data}")
                networkListener.onSuccess(t.data!!)
            } else {
                networkListener.onError(t?.msg ?: "")
            }
        }
    }
