/*
 * Reports a failed comment creation to the TweetCommentDTO listener with a fixed message and
 * records the throwable, possibly null, in the debug log.
 */
package com.elrania.mshk.tweet

import android.util.Log
import com.elrania.common.tweet.dto.TweetCommentDTO
import com.elrania.mshk.network.INetworkListener

    internal class HttpCommentCreateErrorHandler(
        private val networkListener: INetworkListener<TweetCommentDTO>
    ) : (Throwable?) -> Unit {

        override fun invoke(it: Throwable?) {
            networkListener.onError("网络错误")
            Log.d("TweetService", "open error: $it")
        }
    }
