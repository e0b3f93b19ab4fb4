/*
 * Wraps the two complaint endpoints of IGuestComplainApi so that each request runs on the RxJava
 * IO scheduler and its result reaches an INetworkListener on the Android main thread. Each call
 * builds a new Retrofit proxy from NetworkUtil.retrofit and subscribes to it. It then unwraps the
 * WebResult's data and turns the DTO into a GuestComplain with the extension at the bottom. A
 * missing payload and a stream error both end in onError with the same fixed message. The caller
 * keeps the returned Disposable to cancel the request.
 */
package com.elrania.mshk.guest

import android.util.Log

import com.elrania.base.util.GsonUtil
import com.elrania.common.guest.GuestComplain
import com.elrania.common.guest.dto.GuestComplainDTO
import com.elrania.mshk.guest.api.IGuestComplainApi
import com.elrania.mshk.network.INetworkListener
import com.elrania.mshk.network.NetworkUtil

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

object GuestComplainClient {
    fun guestComplainCreate(
        guestUserUuid: String,
        reasonType: String?,
        reason: String?,
        pictureUrls: List<String>?,
        networkListener: INetworkListener<GuestComplain>
    ): Disposable {
        // The API takes non-null Strings, so null reasons are sent as empty strings. The picture
        // list travels as one JSON string, so a null list is sent as the Gson text null.
        val source = NetworkUtil.retrofit.create(IGuestComplainApi::class.java)
                .guestComplainCreate(
                        guestUserUuid,
                        reasonType ?: "",
                        reason ?: "",
                        GsonUtil.gson.toJson(pictureUrls)
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        return source.subscribe({
            val data = it?.data
            // A null result or null data counts as a failure, so onSuccess only ever receives a
            // converted complaint.
            if (data != null) {
                networkListener.onSuccess(data.toGuestComplain())
            } else {
                networkListener.onError("网络错误！")
            }
        }, {
            // Transport and parsing errors arrive here; the listener is told first, and the
            // throwable is then logged at debug level.
            networkListener.onError("网络错误！")
            Log.d("GuestComplainClient", "error: $it")
        })
    }


    fun guestComplainDetail(
        uuid: String,
        networkListener: INetworkListener<GuestComplain>
    ): Disposable {
        // Same pipeline and error handling as creation; only the complaint uuid is sent.
        val source = NetworkUtil.retrofit.create(IGuestComplainApi::class.java)
                .guestComplainDetail(
                        uuid
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        return source.subscribe({
            val data = it?.data
            if (data != null) {
                networkListener.onSuccess(data.toGuestComplain())
            } else {
                networkListener.onError("网络错误！")
            }
        }, {
            networkListener.onError("网络错误！")
            Log.d("GuestComplainClient", "error: $it")
        })
    }


}


/**
 * Copies the user and the two portrait fields from the wrapper onto the nested guestComplain. It
 * returns that same inner object, so the DTO's instance is changed in place rather than copied.
 */
fun GuestComplainDTO.toGuestComplain(): GuestComplain {
    return this.guestComplain.also {
        it.user = this.user
        it.userPortrait = this.userPortrait
        it.guestUserPortrait = this.guestUserPortrait
    }
}
