/*
 * Retrofit declarations for sending tracking events. `trackerReport` posts one event with each
 * field as a query parameter, and `trackerReportBatch` posts many at once. Both return an
 * `Observable` whose payload is untyped.
 */
package com.elrania.mshk.tracker.api

import com.elrania.common.result.WebResult
import io.reactivex.Observable
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Event reports; the batch form carries a JSON array of events in data.
 */
interface ITrackerApi {

    @POST("/api/tracker/report")
    fun trackerReport(
        @Query("pathname") pathname: String,
        @Query("actionTime") actionTime: String,
        @Query("actionType") actionType: String,
        @Query("intentType") intentType: String,
        @Query("content") content: String
    ): Observable<WebResult<Any>>

    @POST("/api/tracker/report/batch")
    fun trackerReportBatch(@Query("data") data: String): Observable<WebResult<Any>>
}
