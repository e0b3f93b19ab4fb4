/*
 * Fetches and updates the user's passport certificate through a Retrofit API and reports results
 * to an INetworkListener. Both calls create the API proxy from NetworkUtil.retrofit, subscribe on
 * the RxJava io scheduler and observe on the Android main thread. Non-null response data is
 * unwrapped with toUserCertificatePassport and goes to onSuccess. Otherwise onError receives msg
 * or an empty string, and a stream failure sends a fixed message and logs the throwable.
 */
package com.elrania.mshk.user

import android.util.Log
import com.elrania.base.util.GsonDateAdapter
import com.elrania.base.util.GsonUtil
import com.elrania.common.user.UserCertificatePassport
import com.elrania.common.user.enums.PassportType
import com.elrania.mshk.network.INetworkListener
import com.elrania.mshk.network.NetworkUtil
import com.elrania.mshk.user.api.IUserCertificatePassportApi
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Date

object UserCertificatePassportClient {

    fun userCertificatePassportFetch(networkListener: INetworkListener<UserCertificatePassport>) {
        val api = NetworkUtil.retrofit.create(IUserCertificatePassportApi::class.java)
        api.userCertificatePassportFetch()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    if (it?.data != null) {
                        networkListener.onSuccess(it?.data!!.toUserCertificatePassport())
                    } else {
                        networkListener.onError(it?.msg ?: "")
                    }
                },
                {
                    networkListener.onError("网络错误")
                    Log.d("UserCertificatePassportClient", "open error: ${it}")
                }
            )
    }

    fun userCertificatePassportUpdate(idNo: String,
                                      realname: String,
                                      passportType: PassportType,
                                      birthday: Date,
                                      imageUrlList: List<String>?,
                                      networkListener: INetworkListener<UserCertificatePassport>) {
        val api = NetworkUtil.retrofit.create(IUserCertificatePassportApi::class.java)
        // The birthday is sent as text formatted by GsonDateAdapter.mDefFormat, and the image URL
        // list is sent as one JSON string. A null imageUrlList is passed to toJson as is.
        api.userCertificatePassportUpdate(idNo, realname, passportType, GsonDateAdapter.mDefFormat.format(birthday), GsonUtil.gson.toJson(imageUrlList))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // The update response carries the stored passport, so success hands back the
                    // server's version rather than the submitted fields.
                    if (it?.data != null) {
                        networkListener.onSuccess(it?.data!!.toUserCertificatePassport())
                    } else {
                        networkListener.onError(it?.msg ?: "")
                    }
                },
                {
                    networkListener.onError("网络错误")
                    Log.d("UserCertificatePassportClient", "open error: ${it}")
                }
            )
    }

}
