/*
 * Fetches the compass guide and delivers the outcome to an INetworkListener on the main thread.
 */
package com.elrania.mshk.compass.view

import android.util.Log
import com.elrania.common.compass.dto.CompassGuideDTO
import com.elrania.mshk.compass.api.ICompassGuideApi
import com.elrania.mshk.network.INetworkListener
import com.elrania.mshk.network.NetworkUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

object CompassClient {
    fun httpCompassGuide(networkListener: INetworkListener<CompassGuideDTO>){
        val iCompassGuideApi = NetworkUtil.retrofit.create(ICompassGuideApi::class.java)
        // The request runs on the IO scheduler and callbacks run on the main thread, so listeners
        // may update views. A result with null data goes to onError with its msg, or an empty
        // string. A transport failure reports a fixed message.
        iCompassGuideApi.httpCompassGuide()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { result ->
                    result?.data?.let { networkListener.onSuccess(it) }
                        ?: networkListener.onError(result?.msg ?: "")
                },
                { throwable ->
                    networkListener.onError("网络错误")
                    Log.d("CustomizeClient", "open error: $throwable")
                }
            )
    }
}
