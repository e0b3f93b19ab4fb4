/*
 * Sends three unlock-related server requests for a comment user (a prerequisite check, an apply,
 * and a paged bill list) and reports each outcome to an INetworkListener. Each method builds the
 * API from the shared NetworkUtil.retrofit, runs the request on the io scheduler and delivers the
 * result on the Android main thread, so listener code may touch the UI. A response with null data
 * counts as a failure. A transport error reports a fixed message. No method depends on another
 * having been called first.
 */
package com.elrania.mshk.user.detail.unlock

import android.util.Log
import com.elrania.common.result.Pager
import com.elrania.common.unlock.UnlockCommentUserBill
import com.elrania.common.unlock.UnlockCommentUserBillDTO
import com.elrania.common.unlock.UnlockCommentUserBillPrerequisite
import com.elrania.mshk.network.INetworkListener
import com.elrania.mshk.network.NetworkUtil
import com.elrania.mshk.user.detail.unlock.api.IUnlockCommentUserBillApi
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

object UnlockCommentUserBillClient {
    fun unlockCommentUserBillPrerequisite(
        guestUserUuid: String,
        commentUserUuid: String,
        networkListener: INetworkListener<UnlockCommentUserBillPrerequisite>
    ) {
        // A new API proxy is created on every call, so nothing is cached or shared between
        // requests.
        val client = NetworkUtil.retrofit.create(IUnlockCommentUserBillApi::class.java)
        val observable =
            client.unlockCommentUserBillPrerequisite(guestUserUuid, commentUserUuid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        observable.subscribe({
            val data = it?.data
            if (data != null) {
                networkListener.onSuccess(data)
            } else {
                // A response with null data reaches onError with the server's msg. If the response
                // itself or its msg is null, the message is an empty string.
                networkListener.onError(it?.msg ?: "")
            }
        }, { error ->
            networkListener.onError("网络错误")
            // onError runs before logging, so the listener is told first; the log uses debug level
            // only.
            Log.d("UnlockCommentUserBillClient", "open error: $error")
        })
    }

    fun unlockCommentUserBillApply(
        guestUserUuid: String,
        commentUserUuid: String,
        networkListener: INetworkListener<UnlockCommentUserBill>
    ) {
        val client = NetworkUtil.retrofit.create(IUnlockCommentUserBillApi::class.java)
        val observable =
            client.unlockCommentUserBillApply(guestUserUuid, commentUserUuid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        observable.subscribe({
            val data = it?.data
            if (data != null) {
                // Unlike the other two methods, this one unwraps the DTO to its inner
                // UnlockCommentUserBill before delivering it.
                networkListener.onSuccess(data.toUnlockCommentUserBill())
            } else {
                networkListener.onError(it?.msg ?: "")
            }
        }, { error ->
            networkListener.onError("网络错误")
            Log.d("UnlockCommentUserBillClient", "open error: $error")
        })
    }

    fun unlockCommentUserBillList(
        pageNum: Int,
        networkListener: INetworkListener<Pager<UnlockCommentUserBillDTO>>
    ) {
        val client = NetworkUtil.retrofit.create(IUnlockCommentUserBillApi::class.java)
        val observable =
            client.unlockCommentUserBillList(pageNum)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        observable.subscribe({
            val data = it?.data
            if (data != null) {
                networkListener.onSuccess(data)
            } else {
                networkListener.onError(it?.msg ?: "")
            }
        }, { error ->
            networkListener.onError("网络错误")
            Log.d("UnlockCommentUserBillClient", "open error: $error")
        })
    }
}
