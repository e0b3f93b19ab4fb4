/*
 * Fetches the home page index through a Retrofit-created IHomePageApi on the IO scheduler and
 * calls the listener back on the Android main thread. A non-null payload is normalised by
 * parseHomePageIndex before onSuccess.
 */
package com.elrania.mshk.recommend

import android.util.Log
import com.elrania.common.daily.dto.HomePageIndexDTO
import com.elrania.mshk.network.INetworkListener
import com.elrania.mshk.network.NetworkUtil
import com.elrania.mshk.recommend.api.IHomePageApi
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

object HomePageClient {

    fun homePageIndex(networkListener: INetworkListener<HomePageIndexDTO>) {
        NetworkUtil.retrofit
            .create(IHomePageApi::class.java)
            .homePageIndex()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ webResult ->
                val data = webResult?.data
                // A null result or null data gets the same generic error as a thrown exception, so
                // the listener cannot tell them apart.
                if (data != null) {
                    networkListener.onSuccess(data.parseHomePageIndex())
                } else {
                    networkListener.onError("网络错误！")
                }
            }, { e ->
                networkListener.onError("网络错误！")
                Log.d("HomePageClient", "error: ${e}")
            })

    }
}
