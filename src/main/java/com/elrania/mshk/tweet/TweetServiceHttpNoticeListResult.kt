/*
 * Unwraps a nullable WebResult holding a Pager of notices into exactly one listener call, chosen
 * by whether its data is null.
 */
package com.elrania.mshk.tweet

import com.elrania.common.result.Pager
import com.elrania.common.result.WebResult
import com.elrania.common.tweet.dto.TweetNoticeDTO
import com.elrania.mshk.network.INetworkListener

internal class TweetServiceHttpNoticeListResult (
    private val networkListener: INetworkListener<Pager<TweetNoticeDTO>>
    ) : (WebResult<Pager<TweetNoticeDTO>>?) ->Unit{
    override fun invoke(result: WebResult<Pager<TweetNoticeDTO>>?) {
        val data = result?.data
        if (data != null) {
            // Any non-null page counts as success, whatever it contains, because only null data is
            // checked.
            networkListener.onSuccess(data)
        }else{
            // The error text is the server msg, or empty when the result or msg is null.
            networkListener.onError(result?.msg?:"")
        }
    }
}
