/*
 * Sends a complaint-event appeal through Retrofit and RxJava. The request runs on the IO
 * scheduler, and the listener is called on the main thread. The picture list is sent as a JSON
 * string, and the returned Disposable lets the caller cancel the request.
 */
package com.elrania.mshk.guest.event

import android.util.Log

import com.elrania.base.util.GsonUtil
import com.elrania.mshk.guest.event.api.IGuestComplainEventApi
import com.elrania.mshk.network.INetworkListener
import com.elrania.mshk.network.NetworkUtil

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

object GuestComplainEventClient {

    fun guestComplainEventAppeal(guestUserUuid: String, content: String?, pictureUrls: List<String>?, networkListener: INetworkListener<Boolean>): Disposable {
        val api = NetworkUtil.retrofit.create(IGuestComplainEventApi::class.java)

        // A null content becomes "". Gson encodes a null list as the text "null".
        val disposable = api.guestComplainEventAppeal(guestUserUuid, content ?: "", GsonUtil.gson.toJson(pictureUrls))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                val data = result?.data
                // A missing result or missing data counts as an error. A false value still goes to
                // onSuccess.
                if (null != data) {
                    networkListener.onSuccess(data)
                } else {
                    networkListener.onError("网络错误！")
                }
            }, { error ->
                networkListener.onError("网络错误！")
                // The throwable is only logged, and the listener gets the generic message.
                Log.d("GuestComplainEventClient", "error: $error")
            })
        return disposable
    }
}
