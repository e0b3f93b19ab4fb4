/*
 * Fetches the popular-guest page over Retrofit and reports it to a listener. The request runs on
 * the io scheduler, and results arrive on the Android main thread. There, a non-empty page is
 * converted to PopularGuest form and passed to onSuccess.
 */
package com.elrania.mshk.recommend

import android.util.Log

import com.elrania.common.popular.PopularGuest
import com.elrania.common.popular.PopularGuestDTO
import com.elrania.common.result.Pager
import com.elrania.common.result.WebResult
import com.elrania.mshk.network.INetworkListener
import com.elrania.mshk.network.NetworkUtil
import com.elrania.mshk.recommend.api.IPopularGuestApi

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

object PopularGuestClient {
    fun httpPopularGuest(
        networkListener: INetworkListener<Pager<PopularGuest>>
    ) {
        NetworkUtil.retrofit.create(IPopularGuestApi::class.java)
            .popularGuestIndex()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ webResult ->
                if ((webResult?.data?.data?.size ?: 0) > 0) {
                    networkListener.onSuccess(webResult!!.data!!.toPopularGuestPager())
                } else {
                    networkListener.onError("网络错误！")
                }
            }, { throwable ->
                networkListener.onError("网络错误！")
                Log.d("RecommendClient", "error: $throwable")
            })
    }
}
