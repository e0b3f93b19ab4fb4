/*
 * Wraps three calls of IExposureDailyFavorBillApi: a prerequisite check, a fetch and an apply.
 * Each call builds a fresh API proxy from NetworkUtil.retrofit, runs the request on the io
 * scheduler and reports the outcome to an INetworkListener on the Android main thread. The methods
 * share no state and need no call order. Fetch and apply unwrap the response DTO through
 * toExposureDailyFavorBill, while the prerequisite call passes its data object on unchanged.
 */
package com.elrania.mshk.exposure

import android.util.Log
import com.elrania.common.exposure.ExposureBillPrerequisite
import com.elrania.common.exposure.ExposureDailyFavorBill
import com.elrania.mshk.exposure.api.IExposureDailyFavorBillApi
import com.elrania.mshk.network.INetworkListener
import com.elrania.mshk.network.NetworkUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

object ExposureDailyFavorBillClient {
    private const val TAG = "ExposureDailyFavorBillClient"

    fun exposureDailyFavorBillPrerequisite(networkListener: INetworkListener<ExposureBillPrerequisite>) {
        NetworkUtil.retrofit.create(IExposureDailyFavorBillApi::class.java)
            .exposureDailyFavorBillPrerequisite()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                val exposureBillPrerequisite = result?.data
                // A response whose data is null counts as an error and is reported with the
                // server's msg, or with an empty string when msg is also null.
                exposureBillPrerequisite?.let {
                    networkListener.onSuccess(it)
                } ?: run {
                    networkListener.onError(result?.msg ?: "")
                }

            }) {
                // A failed request or parse error reaches onError with the fixed network-error
                // text; the throwable itself goes only to the debug log.
                networkListener.onError("网络错误")
                Log.d(TAG, "open error: $it")
            }
    }

    fun exposureDailyFavorBillFetch(networkListener: INetworkListener<ExposureDailyFavorBill?>) {
        NetworkUtil.retrofit.create(IExposureDailyFavorBillApi::class.java)
            .exposureDailyFavorBillFetch()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                val exposureDailyFavorBill = result.data
                // Unlike the other two methods, a missing data field is not an error here:
                // onSuccess receives null, which the nullable listener type allows.
                networkListener.onSuccess(exposureDailyFavorBill?.toExposureDailyFavorBill())
            }) {
                networkListener.onError("网络错误")
                Log.d(TAG, "open error: $it")
            }
    }

    fun exposureDailyFavorBillApply(networkListener: INetworkListener<ExposureDailyFavorBill>) {
        NetworkUtil.retrofit.create(IExposureDailyFavorBillApi::class.java)
            .exposureDailyFavorBillApply()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                val exposureDailyFavorBill = result?.data
                // The same null rule as the prerequisite call applies, but the DTO is unwrapped
                // before onSuccess.
                exposureDailyFavorBill?.let {
                    networkListener.onSuccess(it.toExposureDailyFavorBill())
                } ?: run {
                    networkListener.onError(result?.msg ?: "")
                }
            }) {
                networkListener.onError("网络错误")
                Log.d(TAG, "open error: $it")
            }
    }
}
