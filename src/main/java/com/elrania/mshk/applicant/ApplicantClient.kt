/*
 * Wraps the applicant endpoints of IApplicantApi so that screens can call them with a listener
 * instead of handling RxJava. Most methods create the API proxy from NetworkUtil.retrofit and run
 * the request on the io scheduler. They then move the result to the Android main thread and turn
 * each WebResult into one listener call. A response with data gives onSuccess, usually after a
 * conversion such as toApplicant. A response without data gives onError with the server message,
 * and a transport failure gives onError with a fixed text.
 */
package com.elrania.mshk.applicant

import android.util.Log
import com.elrania.common.applicant.Applicant
import com.elrania.common.applicant.ApplicantEvent
import com.elrania.common.applicant.ApplicantPrerequisite
import com.elrania.common.applicant.dto.ApplicantApplyDTO
import com.elrania.common.applicant.enums.ApplicantReviewStatus
import com.elrania.common.result.Pager
import com.elrania.common.result.WebResult
import com.elrania.common.user.User
import com.elrania.mshk.applicant.api.IApplicantApi
import com.elrania.mshk.network.IExtendNetworkListener
import com.elrania.mshk.network.INetworkListener
import com.elrania.mshk.network.NetworkUtil
import com.elrania.mshk.user.toUserPager
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * A stateless singleton that keeps no proxy or subscription between calls, so every method builds
 * its own IApplicantApi instance and starts one independent request.
 */
object ApplicantClient {

    /**
     * Delivers the prerequisite on the main thread. The prerequisite is passed on as received,
     * with no conversion step like the other reads use.
     */
    fun applicantPrerequisite(
        guestUserUuid: String,
        networkListener: INetworkListener<ApplicantPrerequisite>
    ) {
        // Builds on the public Observable below, so this method and any caller that composes that
        // Observable send the same request.
        applicantPrerequisiteObservable(guestUserUuid)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ r ->
                r?.data?.also {
                    networkListener.onSuccess(it)
                } ?: run {
                    // Reached when the response or its data is null. A missing message becomes an
                    // empty string, so the listener may get onError with no text.
                    networkListener.onError(r?.msg ?: "")
                }
            }, { error ->
                networkListener.onError("网络错误")
                // Logging runs after the listener has already been told of the failure, on the
                // main thread.
                Log.d("ApplicantClient", "open error: $error")
            })
    }

    /**
     * Returns a cold Observable with no schedulers set. Nothing is sent until a caller subscribes,
     * and that caller must choose the threads.
     */
    fun applicantPrerequisiteObservable(guestUserUuid: String): Observable<WebResult<ApplicantPrerequisite>> = NetworkUtil.retrofit
        .create(IApplicantApi::class.java)
        .applicantPrerequisite(guestUserUuid)


    /**
     * Unlike the other methods, the listener gets the whole WebResult, including any message and
     * null data, with no check. On failure it receives the Throwable itself rather than a text.
     */
    fun applicantApplyV3(
        guestUserUuid: String,
        userMessage: String,
        networkListener: IExtendNetworkListener<WebResult<ApplicantApplyDTO>>
    ) {
        NetworkUtil.retrofit
            .create(IApplicantApi::class.java)
            .applicantApplyV3(guestUserUuid, userMessage)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ r ->
                networkListener.onSuccess(r)
            }, { error ->
                networkListener.onError(error)
                Log.d("ApplicantClient", "open error: $error")
            })
    }

    /**
     * Sends the reject with its reason and gives the listener the updated record, converted by
     * toApplicant.
     */
    fun applicantStatusReject(applicantUuid: String, reason: String, networkListener: INetworkListener<Applicant>) {
        NetworkUtil.retrofit
            .create(IApplicantApi::class.java)
            .applicantStatusReject(applicantUuid, reason)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ r ->
                r?.data?.also {
                    networkListener.onSuccess(it.toApplicant())
                } ?: run {
                    networkListener.onError(r?.msg ?: "")
                }
            }, { error ->
                networkListener.onError("网络错误")
                Log.d("ApplicantClient", "open error: $error")
            })
    }

    /**
     * The same flow as the reject, against the approve endpoint, with the reason passed along.
     */
    fun applicantStatusOk(applicantUuid: String, reason:String, networkListener: INetworkListener<Applicant>) {
        NetworkUtil.retrofit
            .create(IApplicantApi::class.java)
            .applicantStatusOk(applicantUuid, reason)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ r ->
                r?.data?.also {
                    networkListener.onSuccess(it.toApplicant())
                } ?: run {
                    networkListener.onError(r?.msg ?: "")
                }
            }, { error ->
                networkListener.onError("网络错误")
                Log.d("ApplicantClient", "open error: $error")
            })
    }

    /**
     * The same flow against the cancel endpoint. The returned data is converted with toApplicant
     * before onSuccess.
     */
    fun applicantStatusCanceled(applicantUuid: String, reason:String, networkListener: INetworkListener<Applicant>) {
        NetworkUtil.retrofit
            .create(IApplicantApi::class.java)
            .applicantStatusCanceled(applicantUuid, reason)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ r ->
                r?.data?.also {
                    networkListener.onSuccess(it.toApplicant())
                } ?: run {
                    networkListener.onError(r?.msg ?: "")
                }
            }, { error ->
                networkListener.onError("网络错误")
                Log.d("ApplicantClient", "open error: $error")
            })
    }

    /**
     * Takes no arguments. The returned page is converted with toUserPager before it reaches the
     * listener.
     */
    fun applicantActiveGuests(networkListener: INetworkListener<Pager<User>>) {
        NetworkUtil.retrofit
            .create(IApplicantApi::class.java)
            .applicantActiveGuests()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ r ->
                r?.data?.also {
                    networkListener.onSuccess(it.toUserPager())
                } ?: run {
                    networkListener.onError(r?.msg ?: "")
                }
            }, { error ->
                networkListener.onError("网络错误")
                Log.d("ApplicantClient", "open error: $error")
            })
    }

    /**
     * pageNum has a default, but the parameters after it do not, so a caller must use named
     * arguments to leave it out. For example, applicantList(selfUserUuid = "a", userUuid = null,
     * guestUserUuid = null, reviewStatuses = emptyList(), networkListener = l) requests page 1
     * with size 10 and filters "a", "", "".
     */
    fun applicantList(
            pageNum: Int = 1,
            selfUserUuid: String?,
            userUuid: String?,
            guestUserUuid: String?,
            reviewStatuses: List<ApplicantReviewStatus>,
            networkListener: INetworkListener<Pager<Applicant>>) {
        // The page size is fixed at 10. Null filters are sent as empty strings, and the status
        // list is flattened with toListString.
        NetworkUtil.retrofit
            .create(IApplicantApi::class.java)
            .applicantList(
                pageNum,
                10,
                selfUserUuid ?: "",
                userUuid ?: "",
                guestUserUuid ?: "",
                reviewStatuses.toListString())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ r ->
                r?.data?.also {
                    networkListener.onSuccess(it.toApplicantPager())
                } ?: run {
                    networkListener.onError(r?.msg ?: "")
                }
            }, { error ->
                networkListener.onError("网络错误")
                Log.d("ApplicantClient", "open error: $error")
            })

    }

    /**
     * Loads one applicant by uuid and converts it with toApplicant. A response without data goes
     * to onError with the server message.
     */
    fun applicantDetail(uuid: String, networkListener: INetworkListener<Applicant>) {
        NetworkUtil.retrofit
            .create(IApplicantApi::class.java)
            .applicantDetail(uuid)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ r ->
                r?.data?.also {
                    networkListener.onSuccess(it.toApplicant())
                } ?: run {
                    networkListener.onError(r?.msg ?: "")
                }
            }, { error ->
                networkListener.onError("网络错误")
                Log.d("ApplicantClient", "open error: $error")
            })
    }

    /**
     * Loads the events for one applicant as a page converted by toApplicantEventPager. No page
     * number is sent, so only what the server returns by default arrives.
     */
    fun applicantTimeLine(applicantUuid: String, networkListener: INetworkListener<Pager<ApplicantEvent>>) {
        NetworkUtil.retrofit
            .create(IApplicantApi::class.java)
            .applicantTimeLine(applicantUuid)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ r ->
                r?.data?.also {
                    networkListener.onSuccess(it.toApplicantEventPager())
                } ?: run {
                    networkListener.onError(r?.msg ?: "")
                }
            }, { error ->
                networkListener.onError("网络错误")
                Log.d("ApplicantClient", "open error: $error")
            })
    }
}
