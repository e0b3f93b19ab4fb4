/*
 * Retrofit declarations for the coupon ticket endpoints. Each one is a GET whose arguments become
 * URL query parameters and which returns an RxJava Observable of a WebResult wrapper.
 */
package com.elrania.mshk.coupon.ticket.api

import com.elrania.common.coupon.dto.CouponTicketDTO
import com.elrania.common.coupon.enums.CouponCardCategory
import com.elrania.common.result.Pager
import com.elrania.common.result.SortDirection
import com.elrania.common.result.WebResult
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query

interface ICouponTicketApi {
    /**
     * Callers passing only statuses get the first page, Pager.MAX_PAGE_SIZE items, sorted by
     * create time descending. statuses is a single string, so any list must already be encoded
     * into one value by the caller.
     */
    @GET("/api/coupon/ticket/list")
    fun couponTicketList(
        @Query("statuses") statuses: String,
        @Query("pageNum") pageNum: Int = 1,
        @Query("pageSize") pageSize: Int = Pager.MAX_PAGE_SIZE,
        @Query("orderCreateTime") orderCreateTime: String = SortDirection.DESC.name
    ): Observable<WebResult<Pager<CouponTicketDTO>>>

    @GET("/api/coupon/ticket/use/exchanger")
    fun couponTicketUserExchanger(
        @Query("couponTicketUuid") couponTicketUuid: String
    ): Observable<WebResult<CouponTicketDTO>>

    @GET("/api/coupon/ticket/fetch")
    fun couponTicketFetch(
        @Query("userUuid") userUuid: String
    ): Observable<WebResult<CouponTicketDTO>>

    @GET("/api/coupon/ticket/coupon/card/list")
    fun couponTicketCouponCardList(
        @Query("couponCardCategory") couponCardCategory: CouponCardCategory
    ): Observable<WebResult<List<CouponTicketDTO>>>
}
