/*
 * Sends tracking events through ITrackerApi, either one event with its fields or a batch passed as
 * one string. Each call builds the API from NetworkUtil.retrofit, runs the request on the IO
 * scheduler and reports to the optional listener on the main thread.
 */
package com.elrania.mshk.tracker

import android.util.Log

import com.elrania.mshk.network.INetworkListener
import com.elrania.mshk.network.NetworkUtil
import com.elrania.mshk.tracker.api.ITrackerApi

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

object TrackerClient {

    fun trackerReport(pathname: String, actionTime: String, actionType: String, intentType: String, content: String?, networkListener: INetworkListener<Any?>? = null) {

        val api = NetworkUtil.retrofit.create(ITrackerApi::class.java)
        // A null content is sent as an empty string.
        val observable = api.trackerReport(pathname, actionTime, actionType, intentType, content ?: "")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        observable.subscribe({
            networkListener?.onSuccess(it.data)
        }, {
            // The listener only gets a fixed message, and the throwable is only logged; without a
            // listener, results are dropped.
            networkListener?.onError("网络错误")
            Log.d("TabooClient", "open error: $it")
        })
    }

    fun trackerReportBatch(data: String, networkListener: INetworkListener<Any?>? = null) {

        val api = NetworkUtil.retrofit.create(ITrackerApi::class.java)
        val observable = api.trackerReportBatch(data)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        observable.subscribe({
            networkListener?.onSuccess(it.data)
        }, {
            networkListener?.onError("网络错误")
            Log.d("TabooClient", "open error: $it")
        })
    }
}
