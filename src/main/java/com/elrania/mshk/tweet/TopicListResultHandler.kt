/*
 * Routes a topic-list reply to the listener: a reply carrying a page of topics is a success
 * whatever its code, and anything else is reported as an error.
 */
package com.elrania.mshk.tweet

import android.util.Log

import com.elrania.common.result.Pager
import com.elrania.common.result.WebResult
import com.elrania.common.tweet.dto.TweetTopicDTO
import com.elrania.mshk.network.INetworkListener

class TopicListResultHandler(private val networkListener: INetworkListener<Pager<TweetTopicDTO>>): (WebResult<Pager<TweetTopicDTO>>?) -> Unit{
    override fun invoke(result: WebResult<Pager<TweetTopicDTO>>?) {
        if (result?.data != null) {
            // The page is logged at error level before it is handed on.
            Log.e("TweetService", "httpTopicList: " + result.data)
            networkListener.onSuccess(result.data!!)
        }else{
            // A null reply, or one with neither data nor message, gives an empty error text.
            networkListener.onError(result?.msg?:"")
        }
    }
}
