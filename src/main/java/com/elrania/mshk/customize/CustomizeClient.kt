/*
 * Calls two ICustomizeApi endpoints through the shared Retrofit instance. Each request runs on the
 * IO scheduler and reports back on the main thread. A response reaches onSuccess only when both
 * the response and its data are non-null; otherwise onError gets the server msg, or an empty
 * string when the response itself is null. Thrown errors send a fixed network-error text to the
 * listener and log the exception.
 */
package com.elrania.mshk.customize

import android.util.Log

import com.elrania.common.customize.Customize
import com.elrania.common.customize.dto.CustomizeGuideDTO
import com.elrania.mshk.customize.api.ICustomizeApi
import com.elrania.mshk.network.INetworkListener
import com.elrania.mshk.network.NetworkUtil

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

object CustomizeClient {
    fun customizeStandard(networkListener: INetworkListener<Customize>) {
        // A new API proxy is created on every call.
        val observable = NetworkUtil.retrofit.create(ICustomizeApi::class.java).customizeStandard()
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        observable.subscribe({ result ->
            if (null != result && null != result.data) {
                networkListener.onSuccess(result.data.toCustomize())
            } else {
                networkListener.onError(result?.msg ?: "")
            }
        }, { e ->
            networkListener.onError("网络错误")
            Log.d("CustomizeClient", "open error: $e")
        })
    }

    fun httpCustomizeGuide(networkListener: INetworkListener<CustomizeGuideDTO>) {
        val observable = NetworkUtil.retrofit.create(ICustomizeApi::class.java).httpCustomizeGuide()
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        observable.subscribe({ result ->
            if (null != result && null != result.data) {
                // The DTO is passed through as is, whereas customizeStandard unwraps it with
                // toCustomize.
                networkListener.onSuccess(result.data)
            } else {
                networkListener.onError(result?.msg ?: "")
            }
        }, { e ->
            networkListener.onError("网络错误")
            Log.d("CustomizeClient", "open error: $e")
        })
    }


}
