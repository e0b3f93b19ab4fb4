/*
 * Wraps two chat-page requests about an applicant intention: one fetches its details and the other
 * marks it read. Each call builds the Retrofit service and runs the request on the IO scheduler.
 * Results are delivered on the Android main thread and reported through an INetworkListener. The
 * returned Disposable is the caller's handle for cancelling a pending request.
 */
package com.elrania.mshk.chat

import android.util.Log

import com.elrania.common.chat.ChatApplicantIntentionDTO
import com.elrania.mshk.chat.api.IChatPageApi
import com.elrania.mshk.network.INetworkListener
import com.elrania.mshk.network.NetworkUtil

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

object ChatPageClient {

    fun chatPageApplicantIntention(applicantIntentionUuid: String,
                                   networkListener: INetworkListener<ChatApplicantIntentionDTO>): Disposable
    {
        // A new service proxy is created on every call. A null response or null data reaches
        // onError with the same generic message as a thrown failure.
        return NetworkUtil.retrofit.create(IChatPageApi::class.java).chatPageApplicantIntention(applicantIntentionUuid)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe( { result ->
                if (result != null && result.data != null) {
                    networkListener.onSuccess(result.data)
                } else {
                    networkListener.onError("网络错误！")
                }
            },{ e ->
                networkListener.onError("网络错误！")
                // Only failures are logged; empty responses are not.
                Log.d("ChatPageClient", "error: $e")
            })
    }

    fun chatPageApplicantIntentionRead(applicantIntentionUuid: String,
                                       networkListener: INetworkListener<Any>? = null): Disposable
    {
        // The listener is optional, so the read mark can be sent with no callback at all; the data
        // is handed to onSuccess as received.
        return NetworkUtil.retrofit.create(IChatPageApi::class.java).chatPageApplicantIntentionRead(applicantIntentionUuid)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe( { result ->
                networkListener?.onSuccess(result.data)
            },{ e ->
                networkListener?.onError("网络错误！")
                Log.d("ChatPageClient", "error: $e")
            })
    }

}
