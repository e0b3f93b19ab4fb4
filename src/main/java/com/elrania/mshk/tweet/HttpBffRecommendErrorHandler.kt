/*
 * Handles failure of the recommend request by notifying the TweetRecommendDTO listener with a
 * fixed message and logging the throwable under the TweetService tag.
 */
package com.elrania.mshk.tweet

import android.util.Log
import com.elrania.common.tweet.dto.TweetRecommendDTO
import com.elrania.mshk.network.INetworkListener

    internal class HttpBffRecommendErrorHandler(
        private val networkListener: INetworkListener<TweetRecommendDTO>
    ) : (Throwable?) -> Unit {

        override fun invoke(it: Throwable?) {
            networkListener.onError("网络错误")
            Log.d("TweetService", "open error: $it")
        }
    }
