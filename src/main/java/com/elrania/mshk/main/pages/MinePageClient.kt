/*
 * Fetches two kinds of mine-page data through a Retrofit service, running each request on the IO
 * scheduler and calling a caller-supplied listener on the Android main thread. A response with
 * non-null data goes to onSuccess, while a null response, null data or a stream error goes to
 * onError with one fixed message.
 */
package com.elrania.mshk.main.pages

import android.util.Log
import com.elrania.common.mine.MineIndexDTO
import com.elrania.common.mine.MinePageDTO
import com.elrania.mshk.main.pages.api.IMinePageApi
import com.elrania.mshk.network.INetworkListener
import com.elrania.mshk.network.NetworkUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

object MinePageClient {
    fun minePageIndex(networkListener: INetworkListener<MinePageDTO>) {
        // A new service proxy is created on every call, and this object keeps no state between
        // calls.
        val observable = NetworkUtil.retrofit.create(IMinePageApi::class.java)
            .minePageIndex()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        observable.subscribe({
            it?.data?.let {
                networkListener.onSuccess(it)
            } ?: run {
                networkListener.onError("网络错误！")
            }
        }, {
            // The listener is told first, and the throwable is then logged at debug level only.
            networkListener.onError("网络错误！")
            Log.d("MinePageClient", "error: $it")
        })
    }

    /**
     * Follows the same flow as minePageIndex, but calls the fetchBFFMineIndex endpoint and
     * delivers MineIndexDTO.
     */
    fun fetchBFFMineIndex(networkListener: INetworkListener<MineIndexDTO>) {
        val observable = NetworkUtil.retrofit.create(IMinePageApi::class.java)
            .fetchBFFMineIndex()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        observable.subscribe({
            it?.data?.let {
                networkListener.onSuccess(it)
            } ?: run {
                networkListener.onError("网络错误！")
            }
        }, {
            networkListener.onError("网络错误！")
            Log.d("MinePageClient", "error: $it")
        })
    }
}
