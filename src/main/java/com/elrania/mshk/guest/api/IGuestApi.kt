/*
 * Declares Retrofit GET endpoints for guest lists, city options, the guest agree actions and their
 * prerequisite check, and guest comments with their agrees, creation and deletion. Every method
 * returns an RxJava Observable of WebResult, and paged lists come wrapped in Pager; callers choose
 * schedulers and subscribe, as the complaint client does. Every argument travels in the query
 * string, including those of the create, cancel and delete actions. Kotlin default values are
 * filled in on the Kotlin side before Retrofit sees the call, so Java callers must pass every
 * argument.
 */
package com.elrania.mshk.guest.api

import com.elrania.common.base.Prerequisite
import com.elrania.common.guest.dto.GuestAgreeDTO
import com.elrania.common.guest.dto.GuestCommentAgreeDTO
import com.elrania.common.guest.dto.GuestCommentDTO
import com.elrania.common.guest.dto.GuestDTO
import com.elrania.common.guest.dto.GuestRecentAgreeDTO
import com.elrania.common.guest.enums.GuestRelationShipType
import com.elrania.common.result.Pager
import com.elrania.common.result.SelectionOption
import com.elrania.common.result.WebResult
import com.elrania.common.user.enums.DisplayStatus
import com.elrania.common.user.enums.UserStatus

import io.reactivex.Observable

import retrofit2.http.GET
import retrofit2.http.Query

interface IGuestApi {
    /**
     * By default this asks for page 1 with 20 items and the OK value of both status enums.
     * Retrofit turns the enums into query text through its string conversion.
     */
    @GET("/api/guest/list")
    fun guestList(
        @Query("pageNum") pageNum: Int = 1,
        @Query("keyword") keyword: String,
        @Query("city") city: String,
        @Query("gender") gender: String,
        @Query("pageSize") pageSize: Int = 20,
        @Query("status") status: UserStatus = UserStatus.OK,
        @Query("displayStatus") displayStatus: DisplayStatus = DisplayStatus.OK
    ): Observable<WebResult<Pager<GuestDTO>>>

    /**
     * Takes no parameters and returns the selectable city options as a plain list, not paged.
     */
    @GET("/api/guest/cities")
    fun guestCities(): Observable<WebResult<List<SelectionOption>>>

    @GET("/api/guest/agree/prerequisite")
    fun guestAgreePrerequisite(
        @Query("guestUuid") guestUuid: String
    ): Observable<WebResult<Prerequisite>>

    @GET("/api/guest/agree/fetch")
    fun guestAgreeFetch(
        @Query("guestUuid") guestUuid: String
    ): Observable<WebResult<GuestAgreeDTO>>

    /**
     * Agree, cancel and toggle are separate endpoints. Agree and toggle return the resulting
     * GuestAgreeDTO, while cancel returns an untyped payload.
     */
    @GET("/api/guest/agree/agree")
    fun guestAgreeAgree(
        @Query("guestUuid") guestUuid: String
    ): Observable<WebResult<GuestAgreeDTO>>

    @GET("/api/guest/agree/cancel")
    fun guestAgreeCancel(
        @Query("guestUuid") guestUuid: String
    ): Observable<WebResult<Any>>

    /**
     * Same shape as the plain fetch, but on the endpoint scoped to today.
     */
    @GET("/api/guest/agree/fetch/today")
    fun guestAgreeFetchToday(
        @Query("guestUuid") guestUuid: String
    ): Observable<WebResult<GuestAgreeDTO>>

    /**
     * Returns a single recent-agree record; the month list below returns a list of the same type.
     */
    @GET("/api/guest/agree/month/unread/recent")
    fun guestAgreeMonthUnreadRecent(
        @Query("guestUuid") guestUuid: String
    ): Observable<WebResult<GuestRecentAgreeDTO>>

    @GET("/api/guest/agree/toggle")
    fun guestAgreeToggle(
        @Query("guestUuid") guestUuid: String
    ): Observable<WebResult<GuestAgreeDTO>>

    @GET("/api/guest/agree/list/month")
    fun guestAgreeListMonth(
        @Query("guestUuid") guestUuid: String
    ): Observable<WebResult<List<GuestRecentAgreeDTO>>>

    /**
     * The page size defaults to 5, not 20 as in guestList. The ordering and filter parameters are
     * non-null Strings with no defaults, so every call must supply all of them.
     */
    @GET("/api/guest/comment/list")
    fun guestCommentList(
        @Query("pageNum") pageNum: Int = 1,
        @Query("pageSize") pageSize: Int = 5,
        @Query("orderCreateTime") orderCreateTime: String,
        @Query("orderUpdateTime") orderUpdateTime: String,
        @Query("orderSort") orderSort: String,
        @Query("guestUserUuid") guestUserUuid: String,
        @Query("userUuid") userUuid: String,
        @Query("relationship") relationship: String,
        @Query("reviewStatus") reviewStatus: String
    ): Observable<WebResult<Pager<GuestCommentDTO>>>

    @GET("/api/guest/comment/agree/agree")
    fun guestCommentAgreeAgree(
        @Query("guestCommentUuid") guestCommentUuid: String
    ): Observable<WebResult<GuestCommentAgreeDTO>>

    @GET("/api/guest/comment/agree/cancel")
    fun guestCommentAgreeCancel(
        @Query("guestCommentUuid") guestCommentUuid: String
    ): Observable<WebResult<Any>>

    /**
     * The relationship enum is sent as its string form, and the comment text goes in the query
     * string, where Retrofit URL-encodes it.
     */
    @GET("/api/guest/comment/create")
    fun guestCommentCreate(
        @Query("guestUserUuid") guestUserUuid: String,
        @Query("relationship") relationship: GuestRelationShipType,
        @Query("content") content: String
    ): Observable<WebResult<GuestCommentDTO>>

    /**
     * Deletes by comment uuid; the payload is untyped.
     */
    @GET("/api/guest/comment/delete")
    fun guestCommentDelete(
        @Query("uuid") uuid: String
    ): Observable<WebResult<Any>>
}
