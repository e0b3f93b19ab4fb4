/*
 * Wraps two message-page friend queries in RxJava calls that run on the io scheduler and report on
 * the Android main thread. Each method builds an IMessagePageApi proxy from NetworkUtil.retrofit
 * and passes the response data to onSuccess. A null response, null data or a stream error goes to
 * onError with one fixed message. Callers keep the returned Disposable to cancel delivery.
 */
package com.elrania.mshk.friend

import com.elrania.base.util.GsonDateAdapter
import com.elrania.common.friend.FriendBar
import com.elrania.common.result.Pager
import com.elrania.mshk.friend.api.IMessagePageApi
import com.elrania.mshk.network.INetworkListener
import com.elrania.mshk.network.NetworkUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import android.util.Log
import java.util.Date

object MessagePageClient {
    fun messagePageFriendSearch(keyword: String, pageNum: Int, networkListener: INetworkListener<Pager<FriendBar>>): Disposable {
        val messagePageApi = NetworkUtil.retrofit.create(IMessagePageApi::class.java)
        // pageSize is not passed, so each page holds the interface default of ten entries.
        val disposable = messagePageApi.messagePageFriendSearch(keyword, pageNum)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response -> response?.data?.let(networkListener::onSuccess) ?: networkListener.onError("网络错误！") }
                        , { networkListener.onError("网络错误！"); Log.d("MessagePageClient", "error: $it") })
        return disposable
    }

    fun messagePageFriendRecent(lastChatTimeGreaterThan: Date?, lastChatTimeLessThan: Date?, networkListener: INetworkListener<Pager<FriendBar>>): Disposable {
        val messagePageApi = NetworkUtil.retrofit.create(IMessagePageApi::class.java)
        // A missing bound is sent as an empty string
        var lastChatTimeGreaterThanStr = ""
        var lastChatTimeLessThanStr = ""
        if (lastChatTimeGreaterThan != null) {
            lastChatTimeGreaterThanStr = GsonDateAdapter.mDefFormat.format(lastChatTimeGreaterThan)
        }
        if (lastChatTimeLessThan != null) {
            lastChatTimeLessThanStr = GsonDateAdapter.mDefFormat.format(lastChatTimeLessThan)
        }
        // pageNum and pageSize fall back to the interface defaults, so only the first ten matches
        // are requested.
        val disposable = messagePageApi.messagePageFriendRecent(lastChatTimeGreaterThanStr, lastChatTimeLessThanStr)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response -> response?.data?.let(networkListener::onSuccess) ?: networkListener.onError("网络错误！") }
                        , { networkListener.onError("网络错误！"); Log.d("MessagePageClient", "error: $it") })
        return disposable
    }
}
