/*
 * Fetches and updates the user's ID card certificate, and fetches a Prerequisite, through a
 * Retrofit API, and reports each result to an INetworkListener. Each call creates the API proxy
 * from NetworkUtil.retrofit, runs the request on the RxJava io scheduler and delivers its
 * callbacks on the Android main thread. A response with non-null data goes to onSuccess. Otherwise
 * onError gets the response's msg, or an empty string. A failed stream gives onError a fixed
 * message. No state is kept between calls, so they may be made in any order.
 */
package com.elrania.mshk.user

import android.util.Log
import com.elrania.common.base.Prerequisite
import com.elrania.common.user.UserCertificateIdCard
import com.elrania.mshk.network.INetworkListener
import com.elrania.mshk.network.NetworkUtil
import com.elrania.mshk.user.api.IUserCertificateIdCardApi
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

object UserCertificateIdCardClient {

    fun userCertificateIdCardFetch(networkListener: INetworkListener<UserCertificateIdCard>) {

        // A new proxy is created on every call rather than stored in the object.
        val api = NetworkUtil.retrofit.create(IUserCertificateIdCardApi::class.java)
        api.userCertificateIdCardFetch()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // Reaching onError needs only a null data field, even if msg is also null.
                    if (it?.data != null) {
                        networkListener.onSuccess(it?.data!!.toUserCertificateIdCard())
                    } else {
                        networkListener.onError(it?.msg ?: "")
                    }
                },
                {
                    // Transport or parsing failures end here, separate from a server reply that
                    // lacks data.
                    networkListener.onError("网络错误")
                    Log.d("UserCertificateIdCardClient", "open error: ${it}")
                }
            )
    }

    fun userCertificateIdCardUpdate(idNo: String?, realname: String?, networkListener: INetworkListener<UserCertificateIdCard>) {
        val api = NetworkUtil.retrofit.create(IUserCertificateIdCardApi::class.java)
        // Null arguments become empty strings, so the request is still sent, for example with idNo
        // null and realname "Li" it sends "" and "Li".
        api.userCertificateIdCardUpdate(idNo?: "", realname?: "")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    if (it?.data != null) {
                        networkListener.onSuccess(it?.data!!.toUserCertificateIdCard())
                    } else {
                        networkListener.onError(it?.msg ?: "")
                    }
                },
                {
                    networkListener.onError("网络错误")
                    Log.d("UserCertificateIdCardClient", "open error: ${it}")
                }
            )

    }

    fun httpPrerequisite(networkListener: INetworkListener<Prerequisite>) {
        val api = NetworkUtil.retrofit.create(IUserCertificateIdCardApi::class.java)
        api.httpPrerequisite()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    if (it?.data != null) {
                        // Prerequisite data is handed over unchanged, with no DTO conversion step.
                        networkListener.onSuccess(it?.data!!)
                    } else {
                        networkListener.onError(it?.msg ?: "")
                    }
                },
                {
                    // Unlike the two card calls, this error path does not log the throwable.
                    networkListener.onError("网络错误")
                }
            )
    }

}
