/*
 * Converts any failure of the comment record list request into one onError call with a fixed
 * message, leaving the throwable unused.
 */
package com.elrania.mshk.tweet

import com.elrania.common.result.Pager
import com.elrania.common.tweet.dto.TweetCommentDTO
import com.elrania.mshk.network.INetworkListener

    internal class HttpCommentRecordListErrorHandler(
        private val networkListener: INetworkListener<Pager<TweetCommentDTO>>
    ) : (Throwable?) -> Unit {
        override fun invoke(p1: Throwable?) {
            networkListener.onError("网络错误")
        }

    }
