/*
 * Fetches guest-visit data through IGuestVisitApi, created from NetworkUtil's shared Retrofit
 * instance. Each request runs on the io scheduler and delivers its result on the Android main
 * thread. Both methods report through the supplied INetworkListener. A response carrying data goes
 * to onSuccess: the list call converts it to Pager<GuestVisit>, and the BFF call passes it as-is.
 * A response without data goes to onError with its msg, or an empty string. A transport failure
 * goes to onError with a fixed message and is logged.
 */
package com.elrania.mshk.guest.visit

import android.util.Log
import com.elrania.common.guest.GuestVisit
import com.elrania.common.guest.dto.GuestVisitPageDTO
import com.elrania.common.result.Pager
import com.elrania.mshk.guest.visit.api.IGuestVisitApi
import com.elrania.mshk.network.INetworkListener
import com.elrania.mshk.network.NetworkUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

object GuestVisitClient {

    fun guestVisitList(networkListener: INetworkListener<Pager<GuestVisit>>) {
        var observable = NetworkUtil.retrofit.create(IGuestVisitApi::class.java)
            .guestVisitList()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        observable.subscribe(
            {
                it?.data?.let { pager ->
                    networkListener.onSuccess(
                        pager.toGuestVisitPager()
                    )
                } ?: networkListener.onError(it?.msg.orEmpty())
            },
            {
                // Callers get the same fixed message for every transport failure; the throwable
                // itself only reaches the debug log.
                networkListener.onError("网络错误")
                Log.d("GuestVisitClient", "open error: $it")
            }
        )
    }

    fun getGuestVisitByBFF(networkListener: INetworkListener<GuestVisitPageDTO>) {
        var observable = NetworkUtil.retrofit.create(IGuestVisitApi::class.java)
            .getGuestVisitByBFF()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        observable.subscribe(
            {
                it?.data?.let { pageDTO ->
                    networkListener.onSuccess(
                        pageDTO
                    )
                } ?: networkListener.onError(it?.msg.orEmpty())
            },
            {
                networkListener.onError("网络错误")
                Log.d("GuestVisitClient", "open error: $it")
            }
        )
    }
}
