/*
 * Retrofit declarations for the guest collection endpoints, each a GET returning an RxJava
 * Observable of a WebResult.
 */
package com.elrania.mshk.collection.api

import com.elrania.common.collect.CollectGuestDTO
import com.elrania.common.result.Pager
import com.elrania.common.result.WebResult

import io.reactivex.Observable

import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

interface ICollectGuestApi {

    /**
     * pageSize defaults to 20 when callers pass only pageNum.
     */
    @GET("/api/collect/guest/list")
    fun collectGuestList(
        @Query("pageNum") pageNum : Int,
        @Query("pageSize") pageSize : Int = 20
    ) : Observable<WebResult<Pager<CollectGuestDTO>>>


    /**
     * Only this endpoint sends the no_deal_exception_auto header.
     */
    @GET("/api/collect/guest/add")
    @Headers("no_deal_exception_auto:true")
    fun collectGuestAdd(@Query("guestUserUuid") guestUserUuid: String) : Observable<WebResult<CollectGuestDTO>>

    @GET("/api/collect/guest/cancel")
    fun collectGuestCancel(@Query("guestUserUuid") guestUserUuid: String) : Observable<WebResult<Any>>

    @GET("/api/collect/guest/detail")
    fun collectGuestDetail(@Query("guestUserUuid") guestUserUuid: String) : Observable<WebResult<CollectGuestDTO>>
}
