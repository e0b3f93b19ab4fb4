/*
 * Failure callback, typed as (Throwable?) -> Unit, that turns any throwable, even null, into one
 * listener error for a detail request.
 */
package com.elrania.mshk.tweet

import android.util.Log
import com.elrania.common.tweet.dto.TweetDTO
import com.elrania.mshk.network.INetworkListener

internal class TweetServiceHttpDetailError (
    private val networkListener: INetworkListener<TweetDTO>
    ) : (Throwable?) ->Unit{
    override fun invoke(e: Throwable?) {
        networkListener.onError("网络错误")
        // This runs after notifying, so an exception from onError skips the log.
        Log.d("TweetService", "open error: $e")
    }
}
