/*
 * Failure callback for notice-list pages that drops the throwable entirely, neither logging nor
 * forwarding it, and reports only a fixed network-error message.
 */
package com.elrania.mshk.tweet

import com.elrania.common.result.Pager
import com.elrania.common.tweet.dto.TweetNoticeDTO
import com.elrania.mshk.network.INetworkListener

internal class TweetServiceHttpNoticeListError (
    private val networkListener: INetworkListener<Pager<TweetNoticeDTO>>
    ) : (Throwable?) ->Unit{
    override fun invoke(e: Throwable?) {
        networkListener.onError("网络错误")
    }
}
