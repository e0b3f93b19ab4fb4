/*
 * Retrofit endpoint for the paged broker list, emitted once through an RxJava Observable; calling
 * it without arguments requests page 1 with 50 entries.
 */
package com.elrania.mshk.broker.api

import com.elrania.common.broker.dto.BrokerDTO
import com.elrania.common.result.Pager
import com.elrania.common.result.WebResult

import io.reactivex.Observable

import retrofit2.http.GET
import retrofit2.http.Query

interface IBrokerApi {

    @GET("/api/broker/list")
    fun brokerList(
        @Query("pageNum") pageNum: Int = 1,
        @Query("pageSize") pageSize: Int = 50
    ) : Observable<WebResult<Pager<BrokerDTO>>>

}
