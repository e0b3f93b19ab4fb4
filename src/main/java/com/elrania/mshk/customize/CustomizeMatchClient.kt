/*
 * Runs the customize-match requests off the main thread and delivers their results to a listener
 * on the main thread. Each call builds the API from the shared Retrofit instance, runs the request
 * on the io scheduler and observes on Android's main thread. A reply with non-null data is
 * converted from its DTO form and passed to onSuccess. A reply without data calls onError with the
 * server's msg or an empty string. A transport failure calls onError with a fixed network-error
 * text and is logged. The extension functions at the end do the DTO conversion for single items,
 * lists and pagers.
 */
package com.elrania.mshk.customize

import android.util.Log
import com.elrania.common.customize.CustomizeMatch
import com.elrania.common.result.Pager
import com.elrania.mshk.customize.api.ICustomizeMatchApi
import com.elrania.mshk.network.INetworkListener
import com.elrania.mshk.network.NetworkUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import com.elrania.common.customize.dto.CustomizeMatchDTO
import com.elrania.mshk.user.toUser

object CustomizeMatchClient {
    fun customizeMatchList(
        customizeBillUuid: String,
        networkListener: INetworkListener<Pager<CustomizeMatch>>
    ) {
        NetworkUtil.retrofit.create(ICustomizeMatchApi::class.java).customizeMatchList(customizeBillUuid)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // The envelope itself may be null, so a missing reply and a reply without data
                // both take the error branch.
                if (it?.data != null) {
                    networkListener.onSuccess(
                        it.data!!.toCustomizeMatchPager(),
                    )
                } else {
                    networkListener.onError(it?.msg ?: "")
                }
            }, {
                networkListener.onError("网络错误")
                // The error is logged after the listener has been called, under a tag shared by
                // all three requests.
                Log.d("CustomizeClient", "open error: $it")
            })
    }

    fun customizeMatchFetch(
        userUuid: String,
        customizeBillUuid: String,
        networkListener: INetworkListener<CustomizeMatch>
    ) {
        NetworkUtil.retrofit.create(ICustomizeMatchApi::class.java).customizeMatchFetch(userUuid, customizeBillUuid)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (it?.data != null) {
                    networkListener.onSuccess(
                        it.data!!.toCustomizeMatch(),
                    )
                } else {
                    networkListener.onError(it?.msg ?: "")
                }
            }, {
                networkListener.onError("网络错误")
                Log.d("CustomizeClient", "open error: $it")
            })
    }

    fun customizeMatchMarkCandidate(
        userUuid: String,
        networkListener: INetworkListener<CustomizeMatch>
    ) {
        NetworkUtil.retrofit.create(ICustomizeMatchApi::class.java).customizeMatchMarkCandidate(userUuid)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (it?.data != null) {
                    networkListener.onSuccess(
                        it.data!!.toCustomizeMatch(),
                    )
                } else {
                    networkListener.onError(it?.msg ?: "")
                }
            }, {
                networkListener.onError("网络错误")
                Log.d("CustomizeClient", "open error: $it")
            })
    }
}

fun CustomizeMatchDTO.toCustomizeMatch(): CustomizeMatch {
    // apply hands back the embedded customizeMatch object itself after it is filled in, so the
    // caller gets the same instance the DTO holds.
    return this.customizeMatch.apply {
        this.user = this@toCustomizeMatch.user
        // Only the target user goes through toUser; the other fields are copied as they are.
        this.targetUser = this@toCustomizeMatch.targetUser.toUser()
        this.userProfile = this@toCustomizeMatch.userProfile
        this.targetUserProfile = this@toCustomizeMatch.targetUserProfile
        this.applicantUuid = this@toCustomizeMatch.applicantUuid
        this.applicant = this@toCustomizeMatch.applicant
    }
}

/**
 * Converts each element in order, so row positions match the DTO list.
 */
fun List<CustomizeMatchDTO>.toCustomizeMatchList(): List<CustomizeMatch> {
    val data = mutableListOf<CustomizeMatch>()
    this.forEach {
        data.add(it.toCustomizeMatch())
    }
    return data
}

fun Pager<CustomizeMatchDTO>.toCustomizeMatchPager(): Pager<CustomizeMatch> {
    // The paging counters are copied unchanged, and only the item list is converted.
    return Pager(
            this.page,
            this.pageSize,
            this.totalItems,
            this.data.toCustomizeMatchList())
}
