/*
 * Retrofit GET that sends a ticket-bag code as the code query parameter and returns one
 * CouponTicketDTO in a WebResult.
 */
package com.elrania.mshk.coupon.ticket.api

import com.elrania.common.coupon.dto.CouponTicketDTO
import com.elrania.common.result.WebResult
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query

interface ICouponTicketBagApi {
    @GET("/api/coupon/ticket/bag/code/distribute")
    fun couponTicketBagCodeDistribute(
        @Query("code") code: String
    ): Observable<WebResult<CouponTicketDTO>>
}
