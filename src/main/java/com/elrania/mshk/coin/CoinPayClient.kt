/*
 * Calls the coin payment endpoints for an existing CoinPay and reports a converted CoinPay to a
 * listener on the main thread. Each request sends only the payment's uuid. One method reads the
 * payment detail. The other confirms the payment and counts the confirmation as a success only
 * when the returned status is PAID.
 */
package com.elrania.mshk.coin

import com.elrania.common.coin.CoinPay
import com.elrania.common.coin.enums.PayStatus
import com.elrania.mshk.coin.api.ICoinPayApi
import com.elrania.mshk.network.INetworkListener
import com.elrania.mshk.network.NetworkUtil

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import android.util.Log

object CoinPayClient {
    /**
     * Only coinPay.uuid is sent, and the request fetches that payment's detail. The listener gets
     * a freshly converted CoinPay, not the object that was passed in.
     */
    fun couponCardBillMoneyApply(
        coinPay: CoinPay,
        networkListener: INetworkListener<CoinPay>
    ): Disposable {
        val coinPayApi = NetworkUtil.retrofit.create(ICoinPayApi::class.java)
        val serverWork = coinPayApi.coinPayDetail(coinPay.uuid)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        val subscribe = serverWork.subscribe({
            if (it?.data != null) {
                networkListener.onSuccess(it.data.toCoinPay())
            } else {
                networkListener.onError("网络错误！")
            }

        }, {
            networkListener.onError("网络错误！")
            Log.d("CoinPayClient", "error: $it")

        })
        return subscribe
    }

    fun coinPayConfirm(
        coinPay: CoinPay,
        networkListener: INetworkListener<CoinPay>
    ): Disposable {
        val coinPayApi = NetworkUtil.retrofit.create(ICoinPayApi::class.java)
        val serverWork = coinPayApi.coinPayConfirm(coinPay.uuid)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        val subscribe = serverWork.subscribe({
            if (it?.data != null) {
                val payDone = it.data.toCoinPay()
                // If the reply carries data but any status other than PAID, onError receives the
                // server's msg. So a well-formed reply can still end as an error.
                if (payDone.status == PayStatus.PAID) {
                    networkListener.onSuccess(payDone)
                } else {
                    networkListener.onError(it.msg)
                }
            } else {
                networkListener.onError("网络错误！")
            }

        }, {
            networkListener.onError("网络错误！")
            Log.d("CoinPayClient", "error: $it")

        })
        return subscribe
    }

}
