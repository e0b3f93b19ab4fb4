/*
 * Wraps the preference fetch and update endpoints of IUserPreferenceApi as Retrofit/RxJava calls
 * that report through an INetworkListener. Each request runs on the io scheduler and is observed
 * on the Android main thread. A response whose data is present is unwrapped with toUserPreference
 * and sent to onSuccess. A null response or null data sends the server msg, or an empty string, to
 * onError, and a thrown error sends a fixed message.
 */
package com.elrania.mshk.user

import android.util.Log
import com.elrania.common.result.WebResult
import com.elrania.common.user.UserPreference
import com.elrania.common.user.dto.UserPreferenceDTO
import com.elrania.common.user.enums.AnnualIncomeAuth
import com.elrania.mshk.network.INetworkListener
import com.elrania.mshk.network.NetworkUtil
import com.elrania.mshk.user.api.IUserPreferenceApi
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

object UserPreferenceClient {
    /**
     * The userUuid is passed to the API unchanged.
     */
    fun userPreferenceFetch(
        userUuid: String,
        networkListener: INetworkListener<UserPreference>
    ) {
        NetworkUtil.retrofit
            .create(IUserPreferenceApi::class.java)
            .userPreferenceFetch(userUuid)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response: WebResult<UserPreferenceDTO>? ->
                if (response?.data != null) {
                    networkListener.onSuccess(response.data.toUserPreference())
                } else {
                    networkListener.onError(response?.msg ?: "")
                }
            }
            ) { throwable: Throwable ->
                networkListener.onError("网络错误")
                Log.d("UserPreferenceClient", "open error: $throwable")
            }
    }

    /**
     * Sends the chosen AnnualIncomeAuth and handles the reply exactly as userPreferenceFetch does.
     */
    fun userPreferenceUpdate(
        annualIncomeAuth: AnnualIncomeAuth,
        networkListener: INetworkListener<UserPreference>
    ) {
        NetworkUtil.retrofit
            .create(IUserPreferenceApi::class.java)
            .userPreferenceUpdate(annualIncomeAuth)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response: WebResult<UserPreferenceDTO>? ->
                if (response?.data != null) {
                    networkListener.onSuccess(response.data.toUserPreference())
                } else {
                    networkListener.onError(response?.msg ?: "")
                }
            }
            ) { throwable: Throwable ->
                networkListener.onError("网络错误")
                Log.d("UserPreferenceClient", "open error: $throwable")
            }
    }
}
