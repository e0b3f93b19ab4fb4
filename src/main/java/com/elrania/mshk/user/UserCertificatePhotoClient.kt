/*
 * Wraps the fetch, update and submit certificate-photo calls of IUserCertificatePhotoApi so that
 * callers get their results through an INetworkListener. Each call builds the API from
 * NetworkUtil.retrofit, runs the request on the io scheduler and delivers the outcome on the
 * Android main thread, so listener code may touch the UI. Data in the response is unwrapped with
 * toUserCertificatePhoto and passed to onSuccess, while missing data or a stream error goes to
 * onError. The Disposable that subscribe returns is discarded, so callers cannot cancel a request.
 */
package com.elrania.mshk.user

import android.util.Log
import com.elrania.base.util.GsonUtil
import com.elrania.common.user.UserCertificatePhoto
import com.elrania.mshk.network.INetworkListener
import com.elrania.mshk.network.NetworkUtil
import com.elrania.mshk.user.api.IUserCertificatePhotoApi
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

object UserCertificatePhotoClient {
    /**
     * A new service proxy is created from the shared Retrofit instance on every call; none is
     * cached here.
     */
    fun userCertificatePhotoFetch(networkListener: INetworkListener<UserCertificatePhoto>) {
        NetworkUtil.retrofit
            .create(IUserCertificatePhotoApi::class.java)
            .userCertificatePhotoFetch()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).apply {
                subscribe(
                    {
                        // A response whose data is null counts as a failure, and its msg is passed
                        // to onError, or an empty string if msg is also null.
                        if (it?.data != null) {
                            networkListener.onSuccess(it.data!!.toUserCertificatePhoto())
                        } else {
                            networkListener.onError(it?.msg ?: "")
                        }
                    },
                    {
                        // Transport or parsing errors send a fixed message to the listener and log
                        // the throwable under this object's name.
                        networkListener.onError("网络错误")
                        Log.d("UserCertificatePhotoClient", "open error: $it")
                    }
                )
            }
    }

    fun userCertificatePhotoUpdate(
        photoUrlList: MutableList<String>,
        networkListener: INetworkListener<UserCertificatePhoto>
    ) {
        NetworkUtil.retrofit
            .create(IUserCertificatePhotoApi::class.java)
            .userCertificatePhotoUpdate(GsonUtil.gson.toJson(photoUrlList))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).apply {
                subscribe(
                    {
                        if (it?.data != null) {
                            networkListener.onSuccess(it.data!!.toUserCertificatePhoto())
                        } else {
                            networkListener.onError(it?.msg ?: "")
                        }
                    },
                    {
                        networkListener.onError("网络错误")
                        Log.d("UserCertificatePhotoClient", "open error: $it")
                    }
                )
            }
    }

    fun userCertificatePhotoSubmit(networkListener: INetworkListener<UserCertificatePhoto>) {
        NetworkUtil.retrofit
            .create(IUserCertificatePhotoApi::class.java)
            .userCertificatePhotoSubmit()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).apply {
                subscribe(
                    {
                        if (it?.data != null) {
                            networkListener.onSuccess(it.data!!.toUserCertificatePhoto())
                        } else {
                            networkListener.onError(it?.msg ?: "")
                        }
                    },
                    {
                        networkListener.onError("网络错误")
                        Log.d("UserCertificatePhotoClient", "open error: $it")
                    }
                )
            }
    }
}
