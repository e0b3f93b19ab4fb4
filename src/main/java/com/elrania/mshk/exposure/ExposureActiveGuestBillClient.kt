/*
 * Wraps three bill endpoints of IExposureActiveGuestBillApi. Each call builds the API from
 * NetworkUtil.retrofit, runs the request on the RxJava io scheduler, and reports the outcome to
 * the INetworkListener on the Android main thread. Bill payloads arrive as DTOs and are unwrapped
 * through toExposureActiveGuestBill. The calls share no state and need no particular order.
 */
package com.elrania.mshk.exposure

import android.util.Log
import com.elrania.common.exposure.ExposureActiveGuestBill
import com.elrania.common.exposure.ExposureBillPrerequisite
import com.elrania.mshk.exposure.api.IExposureActiveGuestBillApi
import com.elrania.mshk.network.INetworkListener
import com.elrania.mshk.network.NetworkUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

object  ExposureActiveGuestBillClient {

    fun exposureActiveGuestBillPrerequisite(networkListener:
                                            INetworkListener<ExposureBillPrerequisite>) {
        NetworkUtil.retrofit.create(IExposureActiveGuestBillApi::class.java)
            .exposureActiveGuestBillPrerequisite()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ value ->
                val exposureBillPrerequisite = value?.data
                // A response without data is reported as an error carrying the server's msg, or an
                // empty string when msg is also null.
                if (exposureBillPrerequisite != null)
                    networkListener.onSuccess(exposureBillPrerequisite)
                else
                    networkListener.onError(value?.msg ?: "")
            }, { error ->
                networkListener.onError("网络错误")
                // The throwable reaches only the debug log; the listener gets just the fixed
                // network-error message.
                Log.d("ExposureActiveGuestBillClient", "open error: $error")
            })
    }

    fun exposureActiveGuestBillFetch(networkListener:
                                     INetworkListener<ExposureActiveGuestBill?>) {
        NetworkUtil.retrofit.create(IExposureActiveGuestBillApi::class.java)
            .exposureActiveGuestBillFetch()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ value ->
                val data = value.data
                // Unlike the other two calls, a missing payload is not an error here: onSuccess
                // receives null, as the nullable listener type allows.
                networkListener.onSuccess(data?.toExposureActiveGuestBill())
            }, { error ->
                networkListener.onError("网络错误")
                Log.d("ExposureActiveGuestBillClient", "open error: $error")
            })
    }

    fun exposureActiveGuestBillApply(networkListener:
                                     INetworkListener<ExposureActiveGuestBill>) {
        NetworkUtil.retrofit.create(IExposureActiveGuestBillApi::class.java)
            .exposureActiveGuestBillApply()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ value ->
                val data = value?.data
                // This follows the same rule as the prerequisite call, except that the payload is
                // converted from its DTO before delivery.
                if (data != null)
                    networkListener.onSuccess(data.toExposureActiveGuestBill())
                else
                    networkListener.onError(value?.msg ?: "")
            }, { error ->
                networkListener.onError("网络错误")
                Log.d("ExposureActiveGuestBillClient", "open error: $error")
            })
    }

}
