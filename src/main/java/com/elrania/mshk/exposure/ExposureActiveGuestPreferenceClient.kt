/*
 * Fetches the active guest preference. The request is built from NetworkUtil.retrofit and runs on
 * the io scheduler. The listener is called on the main thread with the unwrapped DTO or an error
 * message.
 */
package com.elrania.mshk.exposure

import android.util.Log
import com.elrania.common.exposure.ExposureActiveGuestPreference
import com.elrania.mshk.exposure.api.IExposureActiveGuestPreferenceApi
import com.elrania.mshk.network.INetworkListener
import com.elrania.mshk.network.NetworkUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

object  ExposureActiveGuestPreferenceClient {

    fun exposureActiveGuestPreferenceInfo(networkListener:
                                          INetworkListener<ExposureActiveGuestPreference>) {
        NetworkUtil.retrofit.create(IExposureActiveGuestPreferenceApi::class.java)
            .exposureActiveGuestPreferenceInfo()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ value ->
                val data = value?.data
                if (data != null) {
                    networkListener
                        .onSuccess(data.toExposureActiveGuestPreference())
                } else {
                    // Null data yields the server msg or an empty string. Request failures yield a
                    // fixed network-error message plus a debug log entry.
                    networkListener.onError(value?.msg ?: "")
                }
            }, { error ->
                networkListener.onError("网络错误")
                Log.d("ExposureActiveGuestPreferenceClient", "open error: $error")
            })
    }

}
