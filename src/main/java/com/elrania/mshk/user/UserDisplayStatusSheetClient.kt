/*
 * Fetches the user's most recent display status sheet from a Retrofit API and passes it to a
 * listener. The request runs on the io scheduler and its result arrives on the Android main
 * thread. A response with data is unwrapped through the DTO extension below. A missing response or
 * missing data, and any stream failure, go to onError instead.
 */
package com.elrania.mshk.user

import android.util.Log

import com.elrania.common.user.UserDisplayStatusSheet
import com.elrania.common.user.dto.UserDisplayStatusSheetDTO
import com.elrania.common.user.enums.UserDisplayStatusSheetStatus
import com.elrania.mshk.network.INetworkListener
import com.elrania.mshk.network.NetworkUtil
import com.elrania.mshk.user.api.IUserDisplayStatusSheetApi

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

object UserDisplayStatusSheetClient {

    fun userDisplayStatusSheetFetchRecent(
        userDisplayStatus: UserDisplayStatusSheetStatus?,
        networkListener: INetworkListener<UserDisplayStatusSheet>
    ) {
        NetworkUtil.retrofit.create(IUserDisplayStatusSheetApi::class.java)
            .userDisplayStatusSheetFetchRecent((userDisplayStatus?.name ?: ""))
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { result ->
                    if (result?.data != null) {
                        val dto = result.data
                        networkListener.onSuccess(dto!!.toUserDisplayStatusSheet())
                    } else {
                        networkListener.onError(result?.msg ?: "")
                    }
                },
                { e ->
                    networkListener.onError("网络错误")
                    // Only the log gets the throwable; the listener receives just the fixed
                    // message, so the cause is visible only in debug output.
                    Log.d("UserDisplayStatusSheetClient", "open error: $e")
                }
            )
    }

}

fun UserDisplayStatusSheetDTO.toUserDisplayStatusSheet(): UserDisplayStatusSheet = userDisplayStatusSheet
