/*
 * Turns any failure of the topic-list request into one error callback on the listener with a fixed
 * message; the throwable itself is discarded.
 */
package com.elrania.mshk.tweet

import com.elrania.common.result.Pager
import com.elrania.common.tweet.dto.TweetTopicDTO
import com.elrania.mshk.network.INetworkListener

internal class TopicListErrorHandler(private val networkListener: INetworkListener<Pager<TweetTopicDTO>>): (Throwable) -> Unit{
    override fun invoke(e: Throwable) {
        networkListener.onError("网络错误")
    }
}
