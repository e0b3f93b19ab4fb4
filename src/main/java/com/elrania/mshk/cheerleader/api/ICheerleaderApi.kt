/*
 * Retrofit interface for the cheerleader endpoints. Both calls are GET requests and return an
 * RxJava Observable of the server's WebResult wrapper.
 */
package com.elrania.mshk.cheerleader.api

import com.elrania.common.cheerleader.dto.CheerleaderDTO
import com.elrania.common.result.Pager
import com.elrania.common.result.WebResult

import io.reactivex.Observable

import retrofit2.http.GET
import retrofit2.http.Query

interface ICheerleaderApi {

    /**
     * pageNum and pageSize default to 1 and 10. orderCreateTime and guestUserUuid must always be
     * given.
     */
    @GET("/api/cheerleader/list")
    fun cheerleaderList(
        @Query("pageNum") pageNum: Int = 1,
        @Query("pageSize") pageSize: Int = 10,
        @Query("orderCreateTime") orderCreateTime: String,
        @Query("guestUserUuid") guestUserUuid: String
    ): Observable<WebResult<Pager<CheerleaderDTO>>>

    @GET("/api/cheerleader/delete")
    fun cheerleaderDelete(
        @Query("uuid") uuid: String
    ): Observable<WebResult<Any>>

}
