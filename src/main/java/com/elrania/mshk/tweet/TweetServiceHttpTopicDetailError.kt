/*
 * Failure callback for topic details: it ignores the throwable and sends the listener only a fixed
 * network-error message.
 */
package com.elrania.mshk.tweet

import com.elrania.common.tweet.dto.TweetTopicDTO
import com.elrania.mshk.network.INetworkListener

internal class TweetServiceHttpTopicDetailError (
    private val networkListener: INetworkListener<TweetTopicDTO>
    ) : (Throwable?) ->Unit{
    override fun invoke(e: Throwable?) {
        networkListener.onError("网络错误")
    }
}
