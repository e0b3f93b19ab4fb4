/*
 * Fetches one page of colleges matching a keyword and reports the mapped page, or an error
 * message, to a listener on the main thread. The request runs on the IO scheduler. Disposing the
 * returned Disposable stops further listener calls.
 */
package com.elrania.mshk.location

import android.util.Log

import com.elrania.common.location.LocationCollege
import com.elrania.common.location.LocationCollegeDTO
import com.elrania.common.result.Pager
import com.elrania.common.result.WebResult
import com.elrania.mshk.location.api.ILocationCollegeApi
import com.elrania.mshk.network.INetworkListener
import com.elrania.mshk.network.NetworkUtil

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

object LocationCollegeClient {

    fun locationCountryList(
        keyword: String,
        pageNum: Int,
        networkListener: INetworkListener<Pager<LocationCollege>>
    ): Disposable {
        // A new API proxy is created on every call.
        val api = NetworkUtil.retrofit.create(ILocationCollegeApi::class.java)
        val observable = api.locationCollegeList(keyword, pageNum)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        val disposable = observable.subscribe(
            { result: WebResult<Pager<LocationCollegeDTO>>? ->
                result?.data?.let {
                    networkListener.onSuccess(it.toLocationCollegePager())
                } ?: run {
                    networkListener.onError("网络错误！")
                }
        },
            { e: Throwable? ->
                networkListener.onError("网络错误！")
                Log.d("LocationCountryClient", "error: $e")
            }
        )
        return disposable
    }

}
