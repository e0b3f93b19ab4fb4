/*
 * Declares two Retrofit GET endpoints for applicant intentions. One submits an intention for a
 * guest user with a message, and the other pages through intentions filtered by review status;
 * both return a WebResult through an Observable.
 */
package com.elrania.mshk.applicant.api

import com.elrania.common.applicant.dto.ApplicantIntentionDTO
import com.elrania.common.result.Pager
import com.elrania.common.result.WebResult

import io.reactivex.Observable

import retrofit2.http.GET
import retrofit2.http.Query

interface IApplicantIntentionApi {

    @GET("/api/applicant/intention/apply")
    fun applicantIntentionApply(@Query("guestUserUuid") guestUserUuid: String, @Query("userMessage") userMessage: String): Observable<WebResult<ApplicantIntentionDTO>>

    /**
     * The Kotlin parameter reviewStatuses is sent under the query key reviewStatus, and the page
     * size defaults to 99.
     */
    @GET("/api/applicant/intention/list")
    fun applicantIntentionList(@Query("reviewStatus") reviewStatuses: String,
                               @Query("pageNum") pageNum: Int = 1,
                               @Query("pageSize") pageSize: Int = 99): Observable<WebResult<Pager<ApplicantIntentionDTO>>>

}
