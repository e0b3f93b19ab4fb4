/*
 * Sends a fixed error message to a listener of paged TweetAgreeDTO records whenever this handler
 * is invoked, without inspecting the throwable.
 */
package com.elrania.mshk.tweet

import com.elrania.common.result.Pager
import com.elrania.common.tweet.dto.TweetAgreeDTO
import com.elrania.mshk.network.INetworkListener

    internal class HttpAgreeRecordListErrorHandler(
        private val networkListener: INetworkListener<Pager<TweetAgreeDTO>>
    ) : (Throwable?) -> Unit {
        override fun invoke(p1: Throwable?) {
            networkListener.onError("网络错误")
        }

    }
