/*
 * Declares the Retrofit GET endpoints under `/api/behavior`, each sending its arguments as query
 * parameters and returning an RxJava `Observable` of a `WebResult` with string data. A call only
 * builds the request, which is sent once the Observable is subscribed.
 */
package com.elrania.mshk.behavior.api

import com.elrania.common.behavior.enums.BehaviorType
import com.elrania.common.result.WebResult
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query
import java.util.Date

interface IBehaviorApi {

    /**
     * Takes the same six parameters as `behaviorInfo`; the two differ only in path.
     */
    @GET("/api/behavior/error")
    fun behaviorError(
        @Query("occurTime") occurTime: Date,
        @Query("userUuid") userUuid: String,
        @Query("deviceInfo") deviceInfo: String,
        @Query("softwareInfo") softwareInfo: String,
        @Query("message") message: String,
        @Query("content") content: String
    ): Observable<WebResult<String>>

    @GET("/api/behavior/info")
    fun behaviorInfo(
        @Query("occurTime") occurTime: Date,
        @Query("userUuid") userUuid: String,
        @Query("deviceInfo") deviceInfo: String,
        @Query("softwareInfo") softwareInfo: String,
        @Query("message") message: String,
        @Query("content") content: String
    ): Observable<WebResult<String>>

    /**
     * Its parameters match the fields `BehaviorClient.log` fills on a `BehaviorForm`, apart from
     * `times`, which is not sent.
     */
    @GET("/api/behavior/report")
    fun behaviorReport(
        @Query("type") type: BehaviorType,
        @Query("timestamp") timestamp: Long,
        @Query("audienceUuid") audienceUuid: String,
        @Query("source") source: String,
        @Query("target") target: String,
        @Query("data") data: String
    ): Observable<WebResult<String>>

    // http请求
    @GET("/api/behavior/visit")
    fun behaviorVisit(
        @Query("path") path: String,
        @Query("search") search: String,
        @Query("hash") hash: String
    ): Observable<WebResult<String>>
}
