/*
 * Fetches the coin bag list from the server and passes it to a listener on the Android main
 * thread, after converting the DTO page into a CoinBag page. The request runs on the IO scheduler.
 */
package com.elrania.mshk.coin

import com.elrania.common.coin.CoinBag
import com.elrania.common.result.Pager
import com.elrania.mshk.coin.api.ICoinBagApi
import com.elrania.mshk.network.INetworkListener
import com.elrania.mshk.network.NetworkUtil

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import android.util.Log

object CoinBagClient {
    fun coinBagList(
        networkListener: INetworkListener<Pager<CoinBag>>
    ): Disposable {
        // A new API proxy is created from the shared Retrofit instance on every call.
        val coinBagApi = NetworkUtil.retrofit.create(ICoinBagApi::class.java)
        val serverWork = coinBagApi.coinBagList()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        val subscribe = serverWork.subscribe({
            // Null data is reported with the same generic network-error text as a transport
            // failure, so the listener cannot tell the two apart.
            if (it?.data != null) {
                networkListener.onSuccess(it.data.toCoinBagPager())
            } else {
                networkListener.onError("网络错误！")
            }

        }, {
            networkListener.onError("网络错误！")
            Log.d("CoinBagClient", "error: $it")

        })
        // The caller holds this Disposable and disposes it to stop the callbacks.
        return subscribe
    }

}
