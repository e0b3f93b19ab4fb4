/*
 * Fetches the app configuration and the customer-service settings from the server through a
 * Retrofit service built from NetworkUtil. Each call runs the request on the IO scheduler and
 * delivers the result on the Android main thread. It reports to the given listener: onSuccess gets
 * the unwrapped data, and onError gets one fixed network-error message when the data is null or
 * the request throws.
 */
package com.elrania.mshk.config

import android.util.Log
import com.elrania.common.config.ConfigDTO
import com.elrania.common.config.CustomerServiceDTO
import com.elrania.common.result.WebResult
import com.elrania.mshk.config.api.IConfigApi
import com.elrania.mshk.network.INetworkListener
import com.elrania.mshk.network.NetworkUtil
import com.elrania.mshk.util.LogUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

object ConfigClient {
    /**
     * Returns the subscription so the caller can dispose it before the response arrives. A
     * WebResult whose data is null counts as an error, not as an empty success.
     */
    fun configFetch(networkListener: INetworkListener<ConfigDTO>): Disposable {
        val observable = NetworkUtil.retrofit.create(IConfigApi::class.java).configFetch()
            .subscribeOn(Schedulers.io()).observeOn(
                AndroidSchedulers.mainThread()
            )
        val disposable = observable.subscribe({ result: WebResult<ConfigDTO> ->
            if (result.data != null) {
                networkListener.onSuccess(result.data!!)
            } else {
                networkListener.onError("网络错误！")
            }
        }) { e: Throwable ->
            networkListener.onError("网络错误！")
            Log.d("ConfigClient", "error: $e")
        }
        return disposable
    }

    /**
     * Keeps no handle to the subscription, so the listener is the only way to see the outcome. The
     * whole WebResult is logged as JSON before it is checked.
     */
    fun configService(networkListener: INetworkListener<CustomerServiceDTO>) {
        val observable = NetworkUtil.retrofit.create(IConfigApi::class.java).configService()
            .subscribeOn(Schedulers.io()).observeOn(
                AndroidSchedulers.mainThread()
            )
        observable.subscribe({ result: WebResult<CustomerServiceDTO> ->
            LogUtil.printJson(result)
            if (result.data != null) {
                networkListener.onSuccess(result.data!!)
            } else {
                networkListener.onError("网络错误！")
            }
        }) { e: Throwable ->
            networkListener.onError("网络错误！")
            Log.d("ConfigClient", "error: $e")
        }
    }
}
