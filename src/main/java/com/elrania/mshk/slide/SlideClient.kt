/*
 * Loads the carousel slide list from the server. It builds an ISlideApi proxy from the shared
 * Retrofit instance on each call, requests on IO, and converts the paged DTOs on the main thread.
 * It then calls exactly one listener callback.
 */
package com.elrania.mshk.slide

import android.util.Log

import com.elrania.common.result.Pager
import com.elrania.common.slide.Slide
import com.elrania.mshk.network.INetworkListener
import com.elrania.mshk.network.NetworkUtil
import com.elrania.mshk.slide.api.ISlideApi

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

object SlideClient {

    /*
    *   轮播
     */
    fun slideList(networkListener: INetworkListener<Pager<Slide>>) {
        NetworkUtil.retrofit.create(ISlideApi::class.java)
                .slideList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // If either the response or its data is null, onError gets the server msg, or
                    // "" when msg is absent.
                    val value = it?.data?.toSlidePager()
                    when {
                        value!=null -> { networkListener.onSuccess(value) }
                        else -> networkListener.onError(it?.msg ?: "")
                    }
                }, {
                    // A stream error sends a fixed network-error message instead of the
                    // throwable's own text.
                    networkListener.onError("网络错误")
                    Log.d("SlideClient", "open error: $it")
                })
    }
}
