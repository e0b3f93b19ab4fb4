/*
 * Declares the moment endpoints as a Retrofit interface: each call is a GET whose arguments go out
 * as query parameters, and each returns an RxJava Observable of the server's WebResult wrapper.
 */
package com.elrania.mshk.moment.api

import com.elrania.common.moment.MomentDTO
import com.elrania.common.result.Pager
import com.elrania.common.result.WebResult
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query

interface IMomentApi {

    // 创建Moment
    @GET("/api/moment/create")
    fun momentCreate(@Query("text") text: String, @Query("pictureUrls") pictureUrls: String?): Observable<WebResult<MomentDTO>>

    // 删除Moment
    @GET("/api/moment/delete")
    fun momentDelete(@Query("uuid") uuid: String): Observable<WebResult<Any>>

    // Moment列表查询
    @GET("/api/moment/list")
    fun momentList(
        @Query("pageNum") pageNum: Int = 1, @Query("pageSize") pageSize: Int = 5,
        @Query("orderCreateTime") orderCreateTime: String, @Query("orderUpdateTime") orderUpdateTime: String,
        @Query("orderSort") orderSort: String, @Query("userUuid") userUuid: String,
        @Query("deleted") deleted: Boolean, @Query("reviewStatus") reviewStatus: String
    ): Observable<WebResult<Pager<MomentDTO>>>

}
