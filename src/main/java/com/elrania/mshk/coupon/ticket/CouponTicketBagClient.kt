/*
 * Exchanges a code for a coupon ticket. The request runs on the IO scheduler, and the result is
 * delivered on the Android main thread. The listener gets either the converted CouponTicket or an
 * error message.
 */
package com.elrania.mshk.coupon.ticket

import android.util.Log

import com.elrania.common.coupon.CouponTicket
import com.elrania.mshk.coupon.ticket.api.ICouponTicketBagApi
import com.elrania.mshk.network.INetworkListener
import com.elrania.mshk.network.NetworkUtil

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

object CouponTicketBagClient {

    fun couponTicketFetch(code: String, networkListener: INetworkListener<CouponTicket>): Disposable {
        val observable = NetworkUtil.retrofit.create(ICouponTicketBagApi::class.java)
            .couponTicketBagCodeDistribute(code)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        // A null response or null data goes to onError with the same message as a thrown failure,
        // so both cases reach the listener the same way. Only thrown failures are also logged.
        val disposable = observable.subscribe({ response ->
            if (response?.data != null) {
                networkListener.onSuccess(response.data.toCouponTicket())
            } else {
                networkListener.onError("网络错误！")
            }
        }, {
            networkListener.onError("网络错误！")
            Log.d("CouponTicketBagClient", "error: $it")
        })
        // The caller keeps the Disposable and can dispose it to stop the callbacks.
        return disposable
    }

}
