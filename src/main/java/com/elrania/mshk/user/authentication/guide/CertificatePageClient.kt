/*
 * Requests the certificate guide page data on an IO thread and reports the outcome to the listener
 * on the main thread.
 */
package com.elrania.mshk.user.authentication.guide

import android.util.Log

import com.elrania.common.certificate.CertificateGuideDTO
import com.elrania.mshk.network.INetworkListener
import com.elrania.mshk.network.NetworkUtil
import com.elrania.mshk.user.authentication.guide.api.ICertificatePageApi

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

object CertificatePageClient {

    fun certificatePageGuide(networkListener: INetworkListener<CertificateGuideDTO>) {
        val observable = NetworkUtil.retrofit.create(ICertificatePageApi::class.java)
            .certificatePageGuide()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

        // One callback per request: success only with non-null data; otherwise the server message,
        // or an empty string when that is null.
        observable.subscribe({ result ->
            val data = result?.data
            if (data != null) networkListener.onSuccess(data)
            else networkListener.onError(result?.msg ?: "")
        }, { e ->
            networkListener.onError("网络错误")
            Log.d("ThreeViewAnswerClient", "open error: $e")
        })
    }

}
