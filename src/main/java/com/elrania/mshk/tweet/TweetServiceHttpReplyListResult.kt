/*
 * Unwraps a nullable WebResult holding a Pager of replies, choosing onSuccess or onError solely by
 * whether its data is null.
 */
package com.elrania.mshk.tweet

import com.elrania.common.result.Pager
import com.elrania.common.result.WebResult
import com.elrania.common.tweet.dto.TweetReplyDTO
import com.elrania.mshk.network.INetworkListener

internal class TweetServiceHttpReplyListResult (
    private val networkListener: INetworkListener<Pager<TweetReplyDTO>>
    ) : (WebResult<Pager<TweetReplyDTO>>?) -> Unit {
    override fun invoke(result: WebResult<Pager<TweetReplyDTO>>?) {
        val data = result?.data
        if (data != null) {
            // Any non-null page counts as success, whatever it contains.
            networkListener.onSuccess(data)
        }else{
            // The error text is msg, or empty when the result or msg is null.
            networkListener.onError(result?.msg?:"")
        }
    }
}
