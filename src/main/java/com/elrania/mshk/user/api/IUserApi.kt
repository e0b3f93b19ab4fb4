/*
 * Declares the Retrofit endpoints for the account itself: login and registration, logout and
 * cancellation, changes to phone, nickname, gender and avatar, the display status flow, browsing
 * other users and the hexagon report. Retrofit builds the implementation from the annotations.
 * With the RxJava2 call adapter, each returned Observable sends its request only when subscribed
 * and delivers the server reply wrapped in WebResult. Every path starts with a slash, so Retrofit
 * resolves it against the host root of the base URL and drops any path segment the base URL
 * carries.
 */
package com.elrania.mshk.user.api

import com.elrania.common.base.Prerequisite
import com.elrania.common.hexagon.AiHexagonGuideDTO
import com.elrania.common.hexagon.AiHexagonReportDTO
import com.elrania.common.hexagon.UserProfileSceneItemsDTO
import com.elrania.common.result.WebResult
import com.elrania.common.user.dto.UserDTO
import com.elrania.common.user.dto.UserDetailDTO
import com.elrania.common.user.enums.DisplayStatus
import com.elrania.common.user.enums.ForceBit

import io.reactivex.Observable

import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

interface IUserApi {

    @GET("/api/bff/user/detail")
    fun fetchBffUserDetail(
        @Query("guestUserUuid") uuid: String,
        @Query("exposure") exposure: String
    ): Observable<WebResult<UserDetailDTO>>

    @GET("/api/user/tiny/login")
    fun tinyLogin(): Observable<WebResult<UserDTO>>

    /**
     * Retrofit adds this fixed header to the request. In the shown code only login, phoneLogin and
     * userDisplayStatusWaiting carry it, so anything keyed on that header affects just those three
     * calls.
     */
    @GET("/api/user/login")
    @Headers("no_deal_exception_auto:true")
    fun login(@Query("code") code: String): Observable<WebResult<UserDTO>>

    @GET("/api/user/phone/login")
    @Headers("no_deal_exception_auto:true")
    fun phoneLogin(
        @Query("phone") phone: String,
        @Query("typedCode") typedCode: String
    ): Observable<WebResult<UserDTO>>

    @GET("/api/user/change/phone")
    fun changePhone(
        @Query("phone") phone: String,
        @Query("typedCode") typedCode: String
    ): Observable<WebResult<UserDTO>>

    /**
     * Although this is a POST, both values go into the URL query string and the request has no
     * body. The same holds for every other POST method in this interface.
     */
    @POST("/api/user/register")
    fun userRegister(@Query("inviterUuid") inviterUuid: String, @Query("src") src: String): Observable<WebResult<UserDTO>>

    @GET("/api/user/change/unionid")
    fun userChangeUnionId(@Query("code") code: String): Observable<WebResult<UserDTO>>

    @GET("/api/user/change/nickname")
    fun userChangeNickname(@Query("nickname") nickname: String): Observable<WebResult<UserDTO>>

    @GET("/api/user/change/gender")
    fun userChangeGender(@Query("gender") gender: String): Observable<WebResult<UserDTO>>

    /**
     * This method and localLoginByUUID hit the same path. The only difference between the two
     * requests is the query key, phone or uuid.
     */
    @GET("/api/user/local/login")
    fun localLogin(@Query("phone") phone: String): Observable<WebResult<UserDTO>>

    @GET("/api/user/local/login")
    fun localLoginByUUID(@Query("uuid") uuid: String): Observable<WebResult<UserDTO>>

    @GET("/api/user/fetch")
    fun userFetch(@Query("keyword") keyword: String): Observable<WebResult<UserDTO>>

    @GET("/api/user/logout")
    fun userLogout(): Observable<WebResult<String>>

    @POST("/api/user/accept/privacy")
    fun acceptPrivacy(): Observable<WebResult<UserDTO>>

    @GET("/api/user/back/single/poster")
    fun userBackSinglePoster(): Observable<WebResult<String>>

    @GET("/api/user/display/status/waiting")
    @Headers("no_deal_exception_auto:true")
    fun userDisplayStatusWaiting(): Observable<WebResult<UserDTO>>

    @GET("/api/user/display/status/pause/reason")
    fun userDisplayStatusPauseReason(): Observable<WebResult<String>>

    /**
     * displayStatus is an enum, and Retrofit turns it into text with a registered string converter
     * or, by default, toString. Changing what the enum yields as text therefore changes the
     * request.
     */
    @POST("/api/user/display/status/pause")
    fun userDisplayStatusPause(
        @Query("reason") reason: String,
        @Query("displayStatus") displayStatus: DisplayStatus
    ): Observable<WebResult<UserDTO>>

    @GET("/api/user/display/status/reject/reason")
    fun userDisplayStatusRejectReason(): Observable<WebResult<String>>

    @GET("/api/user/display/start")
    fun userDisplayStart(): Observable<WebResult<UserDTO>>

    @GET("/api/user/display/start/prerequisite")
    fun userDisplayStartPrerequisite(): Observable<WebResult<Prerequisite>>

    @GET("/api/user/change/avatar/url")
    fun userChangeAvatarUrl(@Query("avatarUrl") avatarUrl: String): Observable<WebResult<UserDTO>>

    /**
     * The payload is typed Any, so callers can rely only on the WebResult wrapper and not on any
     * body shape. userFinishForce, reportPush and the two hexagon scoring calls are typed the same
     * way.
     */
    @POST("/api/user/cancel")
    fun userCancel(@Query("reason") reason: String): Observable<WebResult<Any>>

    @GET("/api/user/finish/force")
    fun userFinishForce(@Query("forceBit") forceBit: ForceBit): Observable<WebResult<Any>>

    /**
     * uuid names the user being browsed, and exposure goes out as a plain string.
     * fetchBffUserDetail sends the same pair, but under the key guestUserUuid.
     */
    @GET("/api/user/browse")
    fun userBrowse(@Query("uuid") uuid: String, @Query("exposure") exposure: String): Observable<WebResult<UserDTO>>

    @POST("/api/user/ip/region")
    fun userIpRegion(@Query("userUuid") userUuid: String): Observable<WebResult<String>>

    @POST("/api/user/report/push")
    fun reportPush(@Query("pushClientId") pushClientId: String): Observable<WebResult<Any>>

    @GET("/api/bff/hexagon/report/guide")
    fun hexagonReportGuide(): Observable<WebResult<AiHexagonGuideDTO>>

    @GET("/api/bff/hexagon/report/fetch")
    fun hexagonReportFetch(): Observable<WebResult<AiHexagonReportDTO>>

    @GET("/api/bff/user/profile/scene/items")
    fun hexagonUserProfileScene(): Observable<WebResult<UserProfileSceneItemsDTO>>

    @GET("/api/hexagon/report/startScore")
    fun hexagonReportStartScore(): Observable<WebResult<Any>>

    @GET("/api/hexagon/report/reScore")
    fun hexagonReportReScore(): Observable<WebResult<Any>>

}
