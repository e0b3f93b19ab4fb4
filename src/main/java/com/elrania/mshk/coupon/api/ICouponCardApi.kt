/*
 * Declares Retrofit GET endpoints for coupon cards. Each returns an RxJava Observable of a
 * WebResult that may itself be null. Calls scoped to a category send it as the category query
 * parameter. The bill calls form two pairs: prerequisite and create-order, and money prerequisite
 * and money apply.
 */
package com.elrania.mshk.coupon.api

import com.elrania.common.coupon.CouponCardBillApplyDTO
import com.elrania.common.coupon.CouponCardBillMoneyPrerequisite
import com.elrania.common.coupon.CouponCardBillPrerequisite
import com.elrania.common.coupon.dto.CouponCardDTO
import com.elrania.common.coupon.dto.CouponCardRightDTO
import com.elrania.common.coupon.enums.CouponCardCategory
import com.elrania.common.result.WebResult

import io.reactivex.Observable

import retrofit2.http.GET
import retrofit2.http.Query

interface ICouponCardApi {

    @GET("/api/coupon/card/fetch")
    fun couponCardFetch(): Observable<WebResult<CouponCardDTO>?>

    @GET("/api/coupon/card/category/fetch")
    fun couponCardCategoryFetch(@Query("category") category: CouponCardCategory): Observable<WebResult<CouponCardDTO>?>

    @GET("/api/coupon/card/right/fetch")
    fun couponCardRightFetch(): Observable<WebResult<CouponCardRightDTO>?>

    /**
     * This overload shares its path with the next one and sends only category.
     */
    @GET("/api/coupon/card/bill/prerequisite")
    fun couponCardBillPrerequisite(@Query("category") category: CouponCardCategory): Observable<WebResult<CouponCardBillPrerequisite>?>

    /**
     * The same endpoint as the previous overload, but it also sends couponTicketUuid in the query.
     */
    @GET("/api/coupon/card/bill/prerequisite")
    fun couponCardBillPrerequisite(
        @Query("category") category: CouponCardCategory,
        @Query("couponTicketUuid") couponTicketUuid: String
    ): Observable<WebResult<CouponCardBillPrerequisite>?>

    /**
     * Both query parameters are required here. The call returns a CouponCardBillApplyDTO, the same
     * result type as couponCardBillMoneyApply.
     */
    @GET("/api/coupon/card/bill/create/order")
    fun couponCardBillCreateOrder(
        @Query("category") category: CouponCardCategory, @Query("couponTicketUuid") couponTicketUuid: String
    ): Observable<WebResult<CouponCardBillApplyDTO>?>

    @GET("/api/coupon/card/bill/money/prerequisite")
    fun couponCardBillMoneyPrerequisite(@Query("category") category: CouponCardCategory): Observable<WebResult<CouponCardBillMoneyPrerequisite>?>

    @GET("/api/coupon/card/bill/money/apply")
    fun couponCardBillMoneyApply(@Query("category") category: CouponCardCategory): Observable<WebResult<CouponCardBillApplyDTO>?>

}
