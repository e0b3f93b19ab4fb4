/*
 * Asks the server to create a share-guest record for a sharer and a guest user. The request runs
 * on the IO scheduler and the result is delivered to the listener on the Android main thread. The
 * listener gets one callback: onSuccess with the converted model, or onError.
 */
package com.elrania.mshk.share

import android.util.Log

import com.elrania.common.share.ShareGuest
import com.elrania.mshk.network.INetworkListener
import com.elrania.mshk.network.NetworkUtil
import com.elrania.mshk.share.api.IShareGuestApi

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

object ShareGuestClient {

    fun shareGuestCreate(sharerUuid:String, guestUserUuid:String, networkListener:INetworkListener<ShareGuest>) {
        NetworkUtil.retrofit.create(IShareGuestApi::class.java)
                .shareGuestCreate(sharerUuid, guestUserUuid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // A missing body or missing data gives onError with the server's msg, or with
                    // an empty string when msg is null.
                    val value = it?.data?.toShareGuest()
                    when {
                        value!=null -> { networkListener.onSuccess(value) }
                        else -> networkListener.onError(it?.msg ?: "")
                    }
                }, {
                    // Transport or parsing failures report a fixed network-error text and log the
                    // throwable.
                    networkListener.onError("网络错误")
                    Log.d("ShareGuestClient", "open error: $it")
                })
    }
}
