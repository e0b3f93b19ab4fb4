/*
 * Fetches one page of chat records between a user and a friend through Retrofit, runs the request
 * on the IO scheduler, converts the DTO page into ChatRecord form, and reports the outcome to the
 * listener on the main thread.
 */
package com.elrania.mshk.chat.message

import android.util.Log
import com.elrania.base.util.GsonDateAdapter
import com.elrania.common.chat.ChatRecord
import com.elrania.common.result.Pager
import com.elrania.mshk.chat.message.api.IChatRecordApi
import com.elrania.mshk.network.INetworkListener
import com.elrania.mshk.network.NetworkUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Date

object ChatRecordClient {



    /**
     * 聊天记录列表
     */
    fun chatRecordList(relatedUserUuid: String,
                       friendUuid: String,
                       createTimeLessThan: Date?,
                       networkListener: INetworkListener<Pager<ChatRecord>>) {
        // A new API proxy is created from the shared NetworkUtil.retrofit on every call.
        val cRecordApi = NetworkUtil.retrofit.create(IChatRecordApi::class.java)
        // A null cutoff date is sent as an empty string; otherwise it is formatted with
        // GsonDateAdapter.mDefFormat. On a response with no result or no data, onError gets the
        // server's msg, or an empty string if there is none.
        cRecordApi.chatRecordList(relatedUserUuid, friendUuid, createTimeLessThan.let {
            if (it == null) "" else GsonDateAdapter.mDefFormat.format(it)
        })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result->
                result?.data?.toChatRecordPager()
                    ?.let { chatRecordPager ->
                        networkListener.onSuccess(chatRecordPager) }
                    ?:run { networkListener.onError(result?.msg ?: "") }
            }, { thr ->
                networkListener.onError("网络错误")
                // A failed request calls onError with a fixed network-error text first, then logs
                // the throwable.
                Log.d("ChatRecordClient", "open error: $thr")
            })
    }



}
