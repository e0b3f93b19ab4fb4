/*
 * Failure callback for reply-list pages; it drops the throwable without logging and gives the
 * listener only a fixed network-error message.
 */
package com.elrania.mshk.tweet

import com.elrania.common.result.Pager
import com.elrania.common.tweet.dto.TweetReplyDTO
import com.elrania.mshk.network.INetworkListener

internal class TweetServiceHttpReplyListError (
    private val networkListener: INetworkListener<Pager<TweetReplyDTO>>
    ) : (Throwable?) -> Unit {
    override fun invoke(e: Throwable?) {
        networkListener.onError("网络错误")
    }
}
