/*
 * Failure callback for a paged tweet list: any throwable, even null, gives the listener a fixed
 * network-error message and is written to the debug log.
 */
package com.elrania.mshk.tweet

import android.util.Log
import com.elrania.common.result.Pager
import com.elrania.common.tweet.dto.TweetDTO
import com.elrania.mshk.network.INetworkListener

internal class TweetServiceHttpListError (
    private val networkListener: INetworkListener<Pager<TweetDTO>>
    ) : (Throwable?) ->Unit{
    override fun invoke(e: Throwable?) {
        networkListener.onError("网络错误")
        Log.d("UserClient", "open error: $e")
    }
}
