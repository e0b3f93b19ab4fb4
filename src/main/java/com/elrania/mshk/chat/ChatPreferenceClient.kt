/*
 * Fetches a user's chat preference through Retrofit on the IO scheduler and reports the outcome on
 * the main thread to the given listener. A response without data and a failed request both end in
 * onError with the same generic message, and only the failure is logged. The returned Disposable
 * lets the caller cancel the pending request.
 */
package com.elrania.mshk.chat

import com.elrania.common.chat.ChatPreference
import com.elrania.mshk.chat.api.IChatPreferenceApi
import com.elrania.mshk.network.INetworkListener
import com.elrania.mshk.network.NetworkUtil

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import android.util.Log

object ChatPreferenceClient {

    fun chatPreferenceFetch(userUuid: String, networkListener: INetworkListener<ChatPreference>): Disposable
    {
        return NetworkUtil.retrofit.create(IChatPreferenceApi::class.java).chatPreferenceFetch(userUuid)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe( {
                if (it != null && it.data != null) {
                    networkListener.onSuccess(it.data)
                } else {
                    networkListener.onError("网络错误！")
                }
            }, {
                networkListener.onError("网络错误！")
                Log.d("ChatPreferenceClient", "error: $it")
            })
    }

}
