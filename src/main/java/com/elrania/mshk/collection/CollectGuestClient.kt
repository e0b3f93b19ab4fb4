/*
 * Wraps the collected-guest endpoints of ICollectGuestApi for callers that supply a listener. Each
 * call builds a Retrofit proxy from NetworkUtil.retrofit, runs the request on the IO scheduler,
 * switches to the main thread and hands either the converted result or an error to the listener.
 * No state is kept between calls.
 */
package com.elrania.mshk.collection

import android.util.Log
import com.elrania.common.collect.CollectGuest
import com.elrania.common.result.Pager
import com.elrania.mshk.collection.api.ICollectGuestApi
import com.elrania.mshk.network.IExtendNetworkListener
import com.elrania.mshk.network.INetworkListener
import com.elrania.mshk.network.NetworkUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

object CollectGuestClient {
    fun collectGuestDetail(guestUserUuid: String, networkListener: INetworkListener<CollectGuest>) {
        // A fresh API proxy is created on every call, and the Disposable returned by subscribe is
        // not kept.
        NetworkUtil.retrofit.create(ICollectGuestApi::class.java)
            .collectGuestDetail(guestUserUuid)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                val data = it?.data
                // A response without data gets the same fixed message as a transport failure, so
                // the listener cannot tell the two apart.
                if (data != null) {
                    networkListener.onSuccess(data.toCollectGuest())
                } else {
                    networkListener.onError("网络错误！")
                }
            }, {
                // The throwable itself goes only to the debug log; the listener sees just the
                // fixed message.
                networkListener.onError("网络错误！")
                Log.d("CollectGuestClient", "error: $it")
            })
    }

    fun collectGuestCancel(guestUserUuid: String, networkListener: INetworkListener<Any?>) {
        NetworkUtil.retrofit.create(ICollectGuestApi::class.java)
            .collectGuestCancel(guestUserUuid)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // The response body is not read: any successful emission counts as success, and
                // null is passed as the result.
                networkListener.onSuccess(null)
            }, {
                networkListener.onError("网络错误！")
                Log.d("CollectGuestClient", "error: $it")
            })
    }

    fun collectGuestAdd(
        guestUserUuid: String,
        networkListener: IExtendNetworkListener<CollectGuest>
    ) {
        NetworkUtil.retrofit.create(ICollectGuestApi::class.java)
            .collectGuestAdd(guestUserUuid)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // data is converted through toCollectGuest without the null branch that detail and
                // list use.
                val data = it.data
                networkListener.onSuccess(data.toCollectGuest())
            }, {
                // The extended listener receives the raw throwable instead of a fixed message, so
                // callers can inspect the cause.
                networkListener.onError(it)
                Log.d("CollectGuestClient", "error: $it")
            })
    }

    fun collectGuestList(pageNum: Int, networkListener: INetworkListener<Pager<CollectGuest>>) {
        NetworkUtil.retrofit.create(ICollectGuestApi::class.java)
            .collectGuestList(pageNum)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                val data = it?.data
                if (data != null) {
                    // Paging fields are copied as they are, and every item in the page is
                    // converted through toCollectGuestPager.
                    networkListener.onSuccess(data.toCollectGuestPager())
                } else {
                    networkListener.onError("网络错误！")
                }
            }, {
                networkListener.onError("网络错误！")
                Log.d("CollectGuestClient", "error: $it")
            })
    }
}
