/*
 * Sends applicant-intention requests through a Retrofit service built per call, running them on
 * the io scheduler and delivering results on the Android main thread. A response with non-null
 * data reaches onSuccess after DTO conversion; a null response or null data reaches onError with
 * the server message or an empty string, and a transport failure reaches onError with a fixed
 * network-error text and is logged.
 */
package com.elrania.mshk.applicant

import android.util.Log

import com.elrania.common.applicant.ApplicantIntention
import com.elrania.common.applicant.enums.ApplicantIntentionReviewStatus
import com.elrania.common.result.Pager
import com.elrania.mshk.applicant.api.IApplicantIntentionApi
import com.elrania.mshk.network.INetworkListener
import com.elrania.mshk.network.NetworkUtil

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

object ApplicantIntentClient {

    fun applicantIntentionApply(
        guestUserUuid: String,
        userMessage: String,
        networkListener: INetworkListener<ApplicantIntention>
    ) {
        val observable =
            NetworkUtil.retrofit.create(IApplicantIntentionApi::class.java)
                .applicantIntentionApply(guestUserUuid, userMessage)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        observable.subscribe({
            if (it?.data != null) {
                networkListener.onSuccess(it.data!!.toApplicantIntention())
            } else {
                networkListener.onError(it?.msg ?: "")
            }
        }, {
            // The caller sees only this fixed text; the throwable itself goes only to the debug
            // log.
            networkListener.onError("网络错误")
            Log.d("ApplicantIntentClient", "open error: $it")
        })
    }

    fun applicantIntentionList(
        reviewStatuses: List<ApplicantIntentionReviewStatus>,
        networkListener: INetworkListener<Pager<ApplicantIntention>>
    ) {
        val pagerObservable =
            NetworkUtil.retrofit.create(IApplicantIntentionApi::class.java)
                .applicantIntentionList(reviewStatuses.toListString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        pagerObservable.subscribe({
            if (it?.data != null) {
                networkListener.onSuccess(it.data!!.toApplicantIntentionPager())
            } else {
                networkListener.onError(it?.msg ?: "")
            }
        }, {
            networkListener.onError("网络错误")
            Log.d("ApplicantIntentClient", "open error: $it")
        })
    }
}
