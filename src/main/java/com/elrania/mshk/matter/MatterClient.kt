/*
 * Wraps the upload-preparation and upload-confirmation requests of IMatterApi. matterPrepareUpload
 * hands back the request Observable untouched, so the caller picks threads and subscribes.
 * matterConfirm subscribes itself: it runs the call on the io scheduler, reports to the listener
 * on the main thread and returns the subscription.
 */
package com.elrania.mshk.matter

import android.util.Log
import com.elrania.common.matter.MatterDTO
import com.elrania.common.result.WebResult
import com.elrania.mshk.matter.api.IMatterApi
import com.elrania.mshk.network.INetworkListener
import com.elrania.mshk.network.NetworkUtil
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

object MatterClient {

    /**
     * No schedulers are applied here, and the request is only sent when the caller subscribes.
     */
    fun matterPrepareUpload(name: String, size: Long, privacy: Boolean): Observable<WebResult<MatterDTO>> {
        return NetworkUtil.retrofit.create(IMatterApi::class.java)
                .matterPrepareUpload(name, size, privacy)
    }

    /**
     * Disposing the returned Disposable before the response arrives means neither listener
     * callback runs.
     */
    fun matterConfirm(uuid: String, networkListener: INetworkListener<Any>): Disposable {
        val observable: Observable<WebResult<Any>> = NetworkUtil.retrofit.create(IMatterApi::class.java)
                .matterConfirm(uuid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        return observable.subscribe({ result ->
            networkListener.onSuccess(result.data)
        }, { error ->
            networkListener.onError("网络错误！")
            Log.d("LocationCountryClient", "error: $error")
        })
    }
}
