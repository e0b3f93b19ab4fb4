/*
 * Retrofit declaration for one page of fission records, emitted by an RxJava Observable as a
 * WebResult-wrapped Pager. Page size defaults to 20 and page number to 1, while the other query
 * values must be passed.
 */
package com.elrania.mshk.markting.api

import com.elrania.common.marketing.dto.MarketingFissionDTO
import com.elrania.common.result.Pager
import com.elrania.common.result.WebResult
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query

interface IMarketingFissionApi {

    @GET("/api/marketing/fission/list")
    fun marketingFissionList(
        @Query("pageSize") pageSize: Int = 20,
        @Query("inviteeRedHeart") inviteeRedHeart: Boolean,
        @Query("orderCreateTime") orderCreateTime: String,
        @Query("orderRank") orderRank: String,
        @Query("pageNum") pageNum: Int = 1
    ): Observable<WebResult<Pager<MarketingFissionDTO>>>
}
