/*
 * Delivers a Pager of TweetAgreeDTO from a WebResult to the listener, or the result's msg on
 * failure.
 */
package com.elrania.mshk.tweet

import com.elrania.common.result.Pager
import com.elrania.common.result.WebResult
import com.elrania.common.tweet.dto.TweetAgreeDTO
import com.elrania.mshk.network.INetworkListener

    internal class HttpAgreeRecordListResultHandler(
        private val networkListener: INetworkListener<Pager<TweetAgreeDTO>>
    ) : (WebResult<Pager<TweetAgreeDTO>>?) -> Unit {
        /**
         * The whole Pager is handed over unchanged; an empty page still counts as success because
         * only null data is checked.
         */
        override fun invoke(t: WebResult<Pager<TweetAgreeDTO>>?) {
            if (t?.data != null) {
                networkListener.onSuccess(t.data!!)
            } else {
                networkListener.onError(t?.msg ?: "")
            }
        }
    }
