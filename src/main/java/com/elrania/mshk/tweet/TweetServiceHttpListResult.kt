/*
 * Unwraps a nullable WebResult holding a Pager of tweets; a non-null page goes to onSuccess,
 * otherwise the server message goes to onError.
 */
package com.elrania.mshk.tweet

import android.util.Log
import com.elrania.common.result.Pager
import com.elrania.common.result.WebResult
import com.elrania.common.tweet.dto.TweetDTO
import com.elrania.mshk.network.INetworkListener

internal class TweetServiceHttpListResult (
    private val networkListener: INetworkListener<Pager<TweetDTO>>
    ) : (WebResult<Pager<TweetDTO>>?) ->Unit{
    override fun invoke(result: WebResult<Pager<TweetDTO>>?) {
        val data = result?.data
        if (data != null) {
            // The whole page is logged at error level on every success, before the listener sees
            // it.
            Log.e("TweetService", "httpList: $data")
            networkListener.onSuccess(data)
        }else{
            // A null result, or a null msg, gives an empty error string.
            networkListener.onError(result?.msg?:"")
        }
    }
}
