/*
 * Fetches marketing sign-in data over Retrofit and hands it to an INetworkListener. Both methods
 * create the API proxy from the shared NetworkUtil.retrofit, run the request on the io scheduler
 * and observe on the Android main thread, so listener callbacks arrive there. Non-null data goes
 * to onSuccess; a missing data field goes to onError with the server message or an empty string; a
 * stream error sends a fixed message and is logged.
 */
package com.elrania.mshk.markting

import android.util.Log
import com.elrania.common.marketing.MarketingSign
import com.elrania.common.marketing.MarketingSignPrerequisite
import com.elrania.mshk.markting.api.IMarketingSignApi
import com.elrania.mshk.network.INetworkListener
import com.elrania.mshk.network.NetworkUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

object MarketingSignClient {

    fun marketingSignPrerequisite(networkListener: INetworkListener<MarketingSignPrerequisite>) {
        val observable = NetworkUtil.retrofit.create(IMarketingSignApi::class.java)
            .marketingSignPrerequisite()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        observable.subscribe({
            val data = it?.data
            if (data != null) {
                networkListener.onSuccess(data)
            } else {
                networkListener.onError(it?.msg ?: "")
            }
        }, {
            networkListener.onError("网络错误")
            Log.d("MarketingSignClient", "open error: $it")
        })
    }

    fun marketingSignPunch(networkListener: INetworkListener<MarketingSign>) {
        val observable = NetworkUtil.retrofit.create(IMarketingSignApi::class.java)
            .marketingSignPunch()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        observable.subscribe({ result ->
            val data = result?.data
            if (data != null) {
                // The punch endpoint returns a DTO, so it is unwrapped to MarketingSign before it
                // reaches the listener.
                networkListener.onSuccess(data.toMarketingSign())
            } else {
                networkListener.onError(result?.msg ?: "")
            }
        }, {
            networkListener.onError("网络错误")
            Log.d("MarketingSignClient", "open error: $it")
        })
    }
}
