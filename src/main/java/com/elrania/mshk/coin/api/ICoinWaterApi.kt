/*
 * Retrofit interface that lists coin water records one page at a time, returned as an Observable
 * of a paged WebResult.
 */
package com.elrania.mshk.coin.api

import com.elrania.common.coin.dto.CoinWaterDTO
import com.elrania.common.result.Pager
import com.elrania.common.result.SortDirection
import com.elrania.common.result.WebResult

import io.reactivex.Observable

import retrofit2.http.GET
import retrofit2.http.Query

interface ICoinWaterApi {

    /**
     * Defaults ask for page 1 with 50 rows, newest first, which is a larger page than the coin bag
     * list uses.
     */
    @GET("/api/coin/water/list")
    fun coinWaterList(
        @Query("pageNum") pageNum: Int = 1,
        @Query("pageSize") pageSize: Int = 50,
        @Query("orderCreateTime") orderCreateTime: SortDirection = SortDirection.DESC
    ): Observable<WebResult<Pager<CoinWaterDTO>>>

}
