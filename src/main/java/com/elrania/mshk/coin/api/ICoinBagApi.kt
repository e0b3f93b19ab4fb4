/*
 * Retrofit interface that fetches one page of coin bags as an RxJava Observable wrapping a paged
 * WebResult.
 */
package com.elrania.mshk.coin.api

import com.elrania.common.coin.dto.CoinBagDTO
import com.elrania.common.result.Pager
import com.elrania.common.result.SortDirection
import com.elrania.common.result.WebResult

import io.reactivex.Observable

import retrofit2.http.GET
import retrofit2.http.Query

interface ICoinBagApi {

    /**
     * With no arguments this requests page 1 of 10 entries, newest created first.
     */
    @GET("/api/coin/bag/list")
    fun coinBagList(
        @Query("pageNum") pageNum: Int = 1,
        @Query("pageSize") pageSize: Int = 10,
        @Query("orderCreateTime") orderCreateTime: SortDirection = SortDirection.DESC
    ): Observable<WebResult<Pager<CoinBagDTO>>>
}
