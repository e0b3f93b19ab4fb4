/*
 * On failure of the comment list request, notifies the paged TweetCommentDTO listener with a fixed
 * message, then debug-logs the throwable under the UserClient tag.
 */
package com.elrania.mshk.tweet

import android.util.Log
import com.elrania.common.result.Pager
import com.elrania.common.tweet.dto.TweetCommentDTO
import com.elrania.mshk.network.INetworkListener

    internal class HttpCommentListErrorHandler(
        private val networkListener: INetworkListener<Pager<TweetCommentDTO>>
    ) : (Throwable?) -> Unit {

        override fun invoke(p1: Throwable?) {
            networkListener.onError("网络错误")
            Log.d("UserClient", "open error: $p1")
        }
    }
