/*
 * Retrofit endpoint that GETs one user's report summary, sending userUuid as a query parameter.
 */
package com.elrania.mshk.report.api

import com.elrania.common.report.ReportUserSummary
import com.elrania.common.result.WebResult
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query

interface IReportApi {
    @GET("/api/report/user/summary/fetch")
    fun reportUserSummaryFetch(@Query("userUuid") userUuid: String): Observable<WebResult<ReportUserSummary>>
}
