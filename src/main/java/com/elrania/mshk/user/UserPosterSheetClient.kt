/*
 * Wraps two poster-sheet endpoints of IUserPosterSheetApi as Retrofit/RxJava calls that report
 * back through an INetworkListener. Each call creates the API from NetworkUtil.retrofit, runs the
 * request on the io scheduler and observes on the Android main thread, so listener callbacks run
 * on the UI thread. A response with data is converted with toUserPosterSheet and passed to
 * onSuccess. Every other outcome goes to onError exactly once.
 */
package com.elrania.mshk.user

import android.util.Log
import com.elrania.common.result.WebResult
import com.elrania.common.user.UserPosterSheet
import com.elrania.common.user.dto.UserPosterSheetDTO
import com.elrania.common.user.enums.UserPosterSheetStatus
import com.elrania.mshk.network.INetworkListener
import com.elrania.mshk.network.NetworkUtil
import com.elrania.mshk.user.api.IUserPosterSheetApi
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

object UserPosterSheetClient {
    /**
     * The status is sent by its enum name, and a null status becomes an empty string.
     */
    fun userPosterSheetFetchRecent(
        status: UserPosterSheetStatus?,
        networkListener: INetworkListener<UserPosterSheet>
    ) {
        NetworkUtil.retrofit
            .create(IUserPosterSheetApi::class.java)
            .userPosterSheetFetchRecent(status?.name ?: "")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response: WebResult<UserPosterSheetDTO>? ->
                if (response?.data != null) {
                    networkListener.onSuccess(response.data.toUserPosterSheet())
                } else {
                    // Reached when the response itself or its data is null. With no msg, the
                    // listener gets an empty string.
                    networkListener.onError(response?.msg ?: "")
                }
            }
            ) { throwable: Throwable ->
                networkListener.onError("网络错误")
                // Transport or parsing failures give the listener a fixed message, and the
                // throwable itself is only logged.
                Log.d("UserPosterSheetClient", "open error: $throwable")
            }
    }

    /**
     * Takes no arguments and handles the result exactly as userPosterSheetFetchRecent does.
     */
    fun userPosterSheetAppeal(
        networkListener: INetworkListener<UserPosterSheet>
    ) {
        NetworkUtil.retrofit
            .create(IUserPosterSheetApi::class.java)
            .userPosterSheetAppeal()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response: WebResult<UserPosterSheetDTO>? ->
                if (response?.data != null) {
                    networkListener.onSuccess(response.data.toUserPosterSheet())
                } else {
                    networkListener.onError(response?.msg ?: "")
                }
            }
            ) { throwable: Throwable ->
                networkListener.onError("网络错误")
                Log.d("UserPosterSheetClient", "open error: $throwable")
            }
    }
}
