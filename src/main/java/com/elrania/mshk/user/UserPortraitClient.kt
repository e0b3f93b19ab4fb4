/*
 * Fetches one user's portrait by uuid in two forms: a raw Observable for callers that compose or
 * schedule it themselves, and a callback method that subscribes to it with io and main-thread
 * schedulers. Null data leads to onError with the server msg or an empty string, and a network
 * failure leads to a fixed message plus a debug log entry tagged UserClient.
 */
package com.elrania.mshk.user

import android.util.Log
import com.elrania.common.result.WebResult
import com.elrania.common.user.UserPortrait
import com.elrania.common.user.dto.UserPortraitDTO
import com.elrania.mshk.network.INetworkListener
import com.elrania.mshk.network.NetworkUtil
import com.elrania.mshk.user.api.IUserPortraitApi
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

object UserPortraitClient {
    fun userPortraitFetchByUser(userUuid: String, networkListener: INetworkListener<UserPortrait>) {
        val observable = userPortraitFetchByUserObservable(userUuid)
        observable.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (it?.data == null) {
                    networkListener.onError(it?.msg ?: "")

                } else {
                    networkListener.onSuccess(it.data.toUserPortrait())
                }
            }, {
                networkListener.onError("网络错误")
                Log.d("UserClient", "open error: $it")
            })
    }

    /**
     * No schedulers are applied here, so the request runs on whichever thread subscribes unless
     * the caller adds subscribeOn.
     */
    fun userPortraitFetchByUserObservable(userUuid: String): Observable<WebResult<UserPortraitDTO>> {
        return  NetworkUtil.retrofit.create(IUserPortraitApi::class.java)
            .userPortraitFetchByUser(userUuid)
    }
}
