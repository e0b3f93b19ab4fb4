/*
 * Routes a WebResult of TweetRecommendDTO to the listener, with success decided by data alone.
 */
package com.elrania.mshk.tweet

import com.elrania.common.result.WebResult
import com.elrania.common.tweet.dto.TweetRecommendDTO
import com.elrania.mshk.network.INetworkListener

internal class HttpBffRecommendResultHandler(
    private val networkListener: INetworkListener<TweetRecommendDTO>
) : (WebResult<TweetRecommendDTO>?) -> Unit {
    /**
     * A result that carries both data and msg still succeeds, and its msg is discarded.
     */
    override fun invoke(t: WebResult<TweetRecommendDTO>?) {
        if (t?.data != null) {
            networkListener.onSuccess(t.data!!)
        } else {
            networkListener.onError(t?.msg ?: "")
        }
    }
}
