/*
 * Requests the daily favor preference through IExposureDailyFavorPreferenceApi on the io scheduler
 * and reports it to an INetworkListener on the main thread. The data is converted with
 * toExposureDailyFavorPreference before the null check. A response without data therefore ends in
 * onError with the server's msg, or with an empty string when msg is null.
 */
package com.elrania.mshk.exposure

import android.util.Log
import com.elrania.common.exposure.ExposureDailyFavorPreference
import com.elrania.mshk.exposure.api.IExposureDailyFavorPreferenceApi
import com.elrania.mshk.network.INetworkListener
import com.elrania.mshk.network.NetworkUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

object ExposureDailyFavorPreferenceClient {
    private const val TAG = "ExposureDailyFavorPreferenceClient"

    fun exposureDailyFavorPreferenceInfo(networkListener: INetworkListener<ExposureDailyFavorPreference>) {
        NetworkUtil.retrofit.create(IExposureDailyFavorPreferenceApi::class.java)
            .exposureDailyFavorPreferenceInfo()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                val exposureDailyFavorPreference = result?.data?.toExposureDailyFavorPreference()
                exposureDailyFavorPreference?.let {
                    networkListener.onSuccess(it)
                } ?: run {
                    networkListener.onError(result?.msg ?: "")
                }
            }) {
                // Transport or parse failures get the fixed network-error text, and the throwable
                // is only logged.
                networkListener.onError("网络错误")
                Log.d(TAG, "open error: $it")
            }
    }
}
