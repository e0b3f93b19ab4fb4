/*
 * Failure callback for creating a reply: it reports a fixed network-error message for any
 * throwable, even null, then writes the throwable to the debug log.
 */
package com.elrania.mshk.tweet

import android.util.Log
import com.elrania.common.tweet.dto.TweetReplyDTO
import com.elrania.mshk.network.INetworkListener

internal class TweetServiceHttpReplyCreateError (
    private val networkListener: INetworkListener<TweetReplyDTO>
    ) : (Throwable?) ->Unit{
    override fun invoke(e: Throwable?) {
        networkListener.onError("网络错误")
        Log.d("TweetService", "open error: $e")
    }
}
