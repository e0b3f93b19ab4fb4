/*
 * Turns four IUserCertificateApi requests into INetworkListener callbacks delivered on the Android
 * main thread. Each function builds the service from NetworkUtil.retrofit, runs the request on the
 * io scheduler and observes the result on the main thread. A response with non-null data goes to
 * onSuccess; otherwise onError gets the server message or an empty string. A stream error sends a
 * fixed literal message to onError and logs the throwable.
 */
package com.elrania.mshk.user

import android.util.Log
import com.elrania.common.result.WebResult
import com.elrania.common.user.dto.CertificateIndexDTO
import com.elrania.common.user.dto.CertificatePhotoIndexDTO
import com.elrania.common.user.dto.CertificateRealnameIndexDTO
import com.elrania.common.user.dto.CertificateWizardDTO
import com.elrania.mshk.network.INetworkListener
import com.elrania.mshk.network.NetworkUtil
import com.elrania.mshk.user.api.IUserCertificateApi
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Stateless singleton; the functions share no fields and may be called in any order.
 */
object UserCertificateClient {
    fun fetchBFFCertificateIndex(networkListener: INetworkListener<CertificateIndexDTO>) {
        // A new service proxy is created on every call; none is cached.
        val service: IUserCertificateApi =
            NetworkUtil.retrofit.create(IUserCertificateApi::class.java)
        // Nothing is sent until subscribe runs below.
        val observable = service.fetchBFFCertificateIndex()
        // observeOn makes both listener callbacks run on the main thread, so the listener may
        // touch views.
        observable.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result: WebResult<CertificateIndexDTO>? ->
                if (result?.data != null) {
                    // A smart cast lets data pass as non-null here.
                    networkListener.onSuccess(result.data)
                } else {
                    // Covers a null result and null data alike; for example, data null and msg
                    // null yields onError with an empty string.
                    networkListener.onError(result?.msg ?: "")
                }
            }, { error: Throwable? -> networkListener.onError("网络错误"); Log.d("UserCertificateClient", "open error: $error"); })
    }

    /**
     * Same flow as fetchBFFCertificateIndex; only the endpoint and the DTO type differ.
     */
    fun fetchBFFCertificateRealNameIndex(networkListener: INetworkListener<CertificateRealnameIndexDTO>) {
        val service: IUserCertificateApi =
            NetworkUtil.retrofit.create(IUserCertificateApi::class.java)
        val observable = service.fetchBFFCertificateRealNameIndex()
        observable.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result: WebResult<CertificateRealnameIndexDTO>? ->
                if (result?.data != null) {
                    networkListener.onSuccess(result.data)
                } else {
                    networkListener.onError(result?.msg ?: "")
                }
            }, { error: Throwable? -> networkListener.onError("网络错误"); Log.d("UserCertificateClient", "open error: $error"); })
    }

    /**
     * Same flow, for the photo index endpoint.
     */
    fun fetchBFFCertificatePhotoIndex(networkListener: INetworkListener<CertificatePhotoIndexDTO>) {
        val service: IUserCertificateApi =
            NetworkUtil.retrofit.create(IUserCertificateApi::class.java)
        val observable = service.fetchBFFCertificatePhotoIndex()
        observable.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result: WebResult<CertificatePhotoIndexDTO>? ->
                if (result?.data != null) {
                    networkListener.onSuccess(result.data)
                } else {
                    networkListener.onError(result?.msg ?: "")
                }
            }, { error: Throwable? -> networkListener.onError("网络错误"); Log.d("UserCertificateClient", "open error: $error"); })
    }

    /**
     * Same flow, for the wizard endpoint; any change to result handling must be repeated in all
     * four functions.
     */
    fun fetchBFFCertificateWizard(networkListener: INetworkListener<CertificateWizardDTO>) {
        val service: IUserCertificateApi =
            NetworkUtil.retrofit.create(IUserCertificateApi::class.java)
        val observable = service.fetchBFFCertificateWizard()
        observable.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result: WebResult<CertificateWizardDTO>? ->
                if (result?.data != null) {
                    networkListener.onSuccess(result.data)
                } else {
                    networkListener.onError(result?.msg ?: "")
                }
            }, { error: Throwable? -> networkListener.onError("网络错误"); Log.d("UserCertificateClient", "open error: $error"); })
    }
}
