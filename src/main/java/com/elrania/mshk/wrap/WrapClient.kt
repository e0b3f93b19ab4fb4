/*
 * Fetches wrap data from the server through IWrapApi and hands each result to an INetworkListener
 * on the Android main thread. Every method builds the API proxy from the shared
 * NetworkUtil.retrofit and runs the request on the RxJava io scheduler. A response with non-null
 * data goes to onSuccess; a null data field and a stream error both go to onError with the same
 * message. wrapMessage and wrapBadge first require a non-empty CookieConfig.authenticationValue
 * and otherwise return with no callback, while wrapApplicant, wrapMine and wrapTaboo always send
 * their request.
 */
package com.elrania.mshk.wrap

import android.util.Log
import com.elrania.base.CookieConfig
import com.elrania.common.wrap.WrapApplicant
import com.elrania.common.wrap.WrapBadge
import com.elrania.common.wrap.WrapMessage
import com.elrania.common.wrap.WrapMine
import com.elrania.common.wrap.WrapTaboo
import com.elrania.mshk.network.INetworkListener
import com.elrania.mshk.network.NetworkUtil
import com.elrania.mshk.wrap.api.IWrapApi
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

object WrapClient {

    const val MESSAGE_STRONG_REMINDER_CACHE_KEY = "MESSAGE_STRONG_REMINDER"

    fun wrapMessage(networkListener: INetworkListener<WrapMessage>) {
        // Returning here means the listener gets neither onSuccess nor onError, so callers must
        // not wait for a callback when the value is null or empty.
        if (CookieConfig.authenticationValue.isNullOrEmpty()) {
            return
        }
        // Retrofit.create builds a new proxy on every call; the shared retrofit instance supplies
        // the base URL and converters.
        val wrapApi = NetworkUtil.retrofit.create(IWrapApi::class.java)
        val observable = wrapApi.wrapMessage()
        // subscribeOn moves the request off the calling thread, and observeOn delivers both
        // callbacks on the main thread, where listener code may update the UI.
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // The ?. operator also treats a null WebResult as failure, so onSuccess only
                    // ever receives non-null data.
                    if (it?.data != null) {
                        networkListener.onSuccess(it.data)
                    } else {
                        networkListener.onError("网络错误！")
                    }
                }, {
                    // Any stream error, such as a failed request, ends here. The throwable goes
                    // only to the debug log, and the listener sees the generic message.
                    networkListener.onError("网络错误！")
                    Log.d("WrapClient", "error: $it")
                })
    }

    /**
     * Unlike wrapMessage, no authentication check runs, so the request is sent even when
     * CookieConfig.authenticationValue is empty.
     */
    fun wrapApplicant(networkListener: INetworkListener<WrapApplicant>) {
        val wrapApi = NetworkUtil.retrofit.create(IWrapApi::class.java)
        val observable = wrapApi.wrapApplicant()
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (it?.data != null) {
                        networkListener.onSuccess(it.data)
                    } else {
                        networkListener.onError("网络错误！")
                    }
                }, {
                    networkListener.onError("网络错误！")
                    Log.d("WrapClient", "error: $it")
                })
    }

    fun wrapMine(networkListener: INetworkListener<WrapMine>) {
        val wrapApi = NetworkUtil.retrofit.create(IWrapApi::class.java)
        val observable = wrapApi.wrapMine()
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (it?.data != null) {
                        networkListener.onSuccess(it.data)
                    } else {
                        networkListener.onError("网络错误！")
                    }
                }, {
                    networkListener.onError("网络错误！")
                    Log.d("WrapClient", "error: $it")
                })
    }

    /**
     * Follows the same unguarded flow as wrapApplicant and wrapMine, differing only in the
     * endpoint and the WrapTaboo payload.
     */
    fun wrapTaboo(networkListener: INetworkListener<WrapTaboo>) {
        val wrapApi = NetworkUtil.retrofit.create(IWrapApi::class.java)
        val observable = wrapApi.wrapTaboo()
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (it?.data != null) {
                        networkListener.onSuccess(it.data)
                    } else {
                        networkListener.onError("网络错误！")
                    }
                }, {
                    networkListener.onError("网络错误！")
                    Log.d("WrapClient", "error: $it")
                })
    }


    /**
     * Uses the same guard as wrapMessage: with no authentication value, the badge request is
     * skipped and no callback fires.
     */
    fun wrapBadge(networkListener: INetworkListener<WrapBadge>) {
        if (CookieConfig.authenticationValue.isNullOrEmpty()) {
            return
        }
        val wrapApi = NetworkUtil.retrofit.create(IWrapApi::class.java)
        val observable = wrapApi.wrapBadge()
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (it?.data != null) {
                        networkListener.onSuccess(it.data)
                    } else {
                        networkListener.onError("网络错误！")
                    }
                }, {
                    networkListener.onError("网络错误！")
                    Log.d("WrapClient", "error: $it")
                })
    }

}
