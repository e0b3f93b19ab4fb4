/*
 * Reports a failed topic-recommend request to the listener with a fixed message, then logs the
 * throwable at debug level.
 */
package com.elrania.mshk.tweet

import android.util.Log

import com.elrania.common.tweet.dto.TweetReDTO
import com.elrania.mshk.network.INetworkListener

internal class TopicRecommendErrorHandler(private val networkListener: INetworkListener<TweetReDTO>): (Throwable) -> Unit{
    override fun invoke(e: Throwable) {
        networkListener.onError("网络错误")
        Log.d("TweetService", "os open error: $e")
    }
}
