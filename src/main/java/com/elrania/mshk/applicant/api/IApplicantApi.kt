/*
 * Declares the Retrofit endpoints for the applicant workflow. Each is a GET that sends its
 * arguments as query parameters and delivers a WebResult reply through an RxJava Observable. Three
 * calls submit or resubmit an application for a guest user, and three set an applicant's review
 * status with a reason. The rest read lists, details, prerequisites and a paged timeline. Retrofit
 * builds the implementation from these annotations, so the interface holds no state and needs no
 * call order.
 */
package com.elrania.mshk.applicant.api

import com.elrania.common.applicant.ApplicantPrerequisite
import com.elrania.common.applicant.dto.ApplicantApplyDTO
import com.elrania.common.applicant.dto.ApplicantDTO
import com.elrania.common.applicant.dto.ApplicantEventDTO
import com.elrania.common.result.Pager
import com.elrania.common.result.WebResult
import com.elrania.common.user.dto.UserDTO

import io.reactivex.Observable

import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

interface IApplicantApi {

    /**
     * The three apply calls send the request header no_deal_exception_auto:true, and the status
     * and read calls below do not.
     */
    @GET("/api/applicant/apply")
    @Headers("no_deal_exception_auto:true")
    fun applicantApply(@Query("guestUserUuid") guestUserUuid: String, @Query("userMessage") userMessage: String): Observable<WebResult<ApplicantDTO>>

    @GET("/api/applicant/reapply")
    @Headers("no_deal_exception_auto:true")
    fun applicantReapply(@Query("guestUserUuid") guestUserUuid: String, @Query("userMessage") userMessage: String): Observable<WebResult<ApplicantDTO>>

    /**
     * Takes the same query as applicantApply but parses the reply as ApplicantApplyDTO instead of
     * ApplicantDTO.
     */
    @GET("/api/applicant/apply/v3")
    @Headers("no_deal_exception_auto:true")
    fun applicantApplyV3(@Query("guestUserUuid") guestUserUuid: String, @Query("userMessage") userMessage: String): Observable<WebResult<ApplicantApplyDTO>>

    @GET("/api/applicant/status/ok")
    fun applicantStatusOk(@Query("applicantUuid") applicantUuid: String, @Query("reason") reason: String): Observable<WebResult<ApplicantDTO>>

    @GET("/api/applicant/status/reject")
    fun applicantStatusReject(@Query("applicantUuid") applicantUuid: String, @Query("reason") reason: String): Observable<WebResult<ApplicantDTO>>

    @GET("/api/applicant/status/canceled")
    fun applicantStatusCanceled(@Query("applicantUuid") applicantUuid: String, @Query("reason") reason: String): Observable<WebResult<ApplicantDTO>>

    @GET("/api/applicant/active/guests")
    fun applicantActiveGuests(): Observable<WebResult<Pager<UserDTO>>>

    /**
     * Kotlin callers may leave out pageNum and pageSize and get page 1 with 10 items. The uuid
     * filters and reviewStatuses have no defaults, and reviewStatuses goes out as a single string.
     */
    @GET("/api/applicant/list")
    fun applicantList(@Query("pageNum") pageNum: Int = 1,
                      @Query("pageSize") pageSize: Int = 10,
                      @Query("selfUserUuid") selfUserUuid: String,
                      @Query("userUuid") userUuid: String,
                      @Query("guestUserUuid") guestUserUuid: String,
                      @Query("reviewStatuses") reviewStatuses: String
    ): Observable<WebResult<Pager<ApplicantDTO>>>

    @GET("/api/applicant/detail")
    fun applicantDetail(@Query("uuid") uuid: String): Observable<WebResult<ApplicantDTO>>

    @GET("/api/applicant/prerequisite/v3")
    fun applicantPrerequisite(@Query("guestUserUuid") guestUserUuid: String): Observable<WebResult<ApplicantPrerequisite>>

    /**
     * With the defaults, one request fetches up to 100 events on page 1.
     */
    @GET("/api/applicant/timeline")
    fun applicantTimeLine(@Query("applicantUuid") applicantUuid: String,
                          @Query("pageNum") pageNum: Int = 1,
                          @Query("pageSize") pageSize: Int = 100): Observable<WebResult<Pager<ApplicantEventDTO>>>
}
