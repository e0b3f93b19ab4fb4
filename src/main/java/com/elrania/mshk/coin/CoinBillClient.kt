/*
 * Submits coin bill applications, either for a chosen coin bag or for a custom coin amount, and
 * hands the server's CoinBillApplyDTO to a listener. Both methods take the same path. Each builds
 * the API proxy from the shared Retrofit instance, runs the request on the IO scheduler and
 * observes on the Android main thread. Each returns the Disposable for the caller to manage. In
 * both, a failure or missing data reaches onError with one generic message.
 */
package com.elrania.mshk.coin

import com.elrania.common.coin.CoinBillApplyDTO
import com.elrania.mshk.coin.api.ICoinBillApi
import com.elrania.mshk.network.INetworkListener
import com.elrania.mshk.network.NetworkUtil

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import android.util.Log

object CoinBillClient {
    fun coinBillApply(
        coinBagUuid: String,
        networkListener: INetworkListener<CoinBillApplyDTO>
    ): Disposable {
        val coinBillApi = NetworkUtil.retrofit.create(ICoinBillApi::class.java)
        val serverWork = coinBillApi.coinBillApply(coinBagUuid)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        val subscribe = serverWork.subscribe({
            // The server's data is passed to the listener as is, with no conversion step.
            if (it?.data != null) {
                networkListener.onSuccess(it.data)
            } else {
                networkListener.onError("网络错误！")
            }

        }, {
            networkListener.onError("网络错误！")
            Log.d("CouponCardBillClient", "error: $it")

        })
        return subscribe
    }

    /**
     * Works the same way as coinBillApply, but the request carries a raw coin count instead of a
     * coin bag uuid.
     */
    fun coinBillCustomApply(
        coin: Int,
        networkListener: INetworkListener<CoinBillApplyDTO>
    ): Disposable {
        val coinBillApi = NetworkUtil.retrofit.create(ICoinBillApi::class.java)
        val serverWork = coinBillApi.coinBillCustomApply(coin)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        val subscribe = serverWork.subscribe({
            if (it?.data != null) {
                networkListener.onSuccess(it.data)
            } else {
                networkListener.onError("网络错误！")
            }

        }, {
            networkListener.onError("网络错误！")
            Log.d("CouponCardBillClient", "error: $it")

        })
        return subscribe
    }

}
