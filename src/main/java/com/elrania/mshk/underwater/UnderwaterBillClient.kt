/*
 * Fetches underwater-bill data over the network and reports the outcome to a listener the caller
 * supplies. Each of the three calls builds the API from the shared NetworkUtil.retrofit instance,
 * runs the request on the RxJava io scheduler and delivers the result on the Android main thread.
 * A response carrying data goes to onSuccess, converted to UnderwaterBill for open and close. A
 * response without data reports its msg through onError, and a transport failure reports a fixed
 * network-error message and logs the throwable. The calls keep no state of their own, so they can
 * be made in any order.
 */
package com.elrania.mshk.underwater

import android.util.Log
import com.elrania.common.underwater.UnderwaterBill
import com.elrania.common.underwater.UnderwaterBillDTO
import com.elrania.common.underwater.UnderwaterBillPrerequisite
import com.elrania.mshk.network.INetworkListener
import com.elrania.mshk.network.NetworkUtil
import com.elrania.mshk.underwater.api.IUnderwaterBillApi
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

object UnderwaterBillClient {

    fun underwaterBillPrerequisite(networkListener: INetworkListener<UnderwaterBillPrerequisite>) {
        val instance = NetworkUtil.retrofit.create(IUnderwaterBillApi::class.java)
        // Subscribing here is what starts the request, so the listener callbacks run on the main
        // thread, where UI may be touched.
        instance.underwaterBillPrerequisite().subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    if (null != it?.data) {
                        networkListener.onSuccess(it.data as UnderwaterBillPrerequisite)
                    } else {
                        // A null response or a null msg yields an empty error string.
                        networkListener.onError(it?.msg ?: "")
                    }
                }, {
                    networkListener.onError("网络错误")
                    Log.d("UnderwaterBillClient", "open error: $it")
                }
            )
    }

    fun underwaterBillOpen(networkListener: INetworkListener<UnderwaterBill>) {
        val instance = NetworkUtil.retrofit.create(IUnderwaterBillApi::class.java)
        instance.underwaterBillOpen().subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    if (null != it?.data) {
                        networkListener.onSuccess((it.data as UnderwaterBillDTO).toUnderwaterBill())
                    } else {
                        networkListener.onError(it?.msg ?: "")
                    }
                }, {
                    networkListener.onError("网络错误")
                    Log.d("UnderwaterBillClient", "open error: $it")
                }
            )
    }

    fun underwaterBillClose(networkListener: INetworkListener<UnderwaterBill>) {
        val instance = NetworkUtil.retrofit.create(IUnderwaterBillApi::class.java)
        instance.underwaterBillClose().subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    if (null != it?.data) {
                        networkListener.onSuccess((it.data as UnderwaterBillDTO).toUnderwaterBill())
                    } else {
                        networkListener.onError(it?.msg ?: "")
                    }
                }, {
                    networkListener.onError("网络错误")
                    Log.d("UnderwaterBillClient", "open error: $it")
                }
            )
    }
}
