/*
 * Retrofit GET endpoints for the customize bill: checking prerequisites, creating an order,
 * starting a coin payment, applying, listing, fetching, reading details and submitting a rating.
 * Every call sends its inputs as query parameters and returns an RxJava Observable of a WebResult.
 */
package com.elrania.mshk.customize.api

import com.elrania.common.coin.dto.CoinPayDTO
import com.elrania.common.customize.CustomizeBillPrerequisite
import com.elrania.common.customize.dto.CustomizeBillDTO
import com.elrania.common.customize.dto.CustomizeCreateOrderDTO
import com.elrania.common.customize.enums.CustomizeBillCommentRepurchase
import com.elrania.common.result.Pager
import com.elrania.common.result.WebResult

import io.reactivex.Observable

import retrofit2.http.GET
import retrofit2.http.Query

interface ICustomizeBillApi {

    @GET("/api/customize/bill/prerequisite")
    fun customizeBillPrerequisite(@Query("customizeUuid") customizeUuid: String):
            Observable<WebResult<CustomizeBillPrerequisite>>

    @GET("/api/customize/bill/create/order")
    fun customizeBillCreateOrder(@Query("customizeUuid") customizeUuid: String):
            Observable<WebResult<CustomizeCreateOrderDTO>>

    /**
     * Unlike the neighbouring calls, this one takes a uuid rather than a customizeUuid, and it
     * returns a CoinPayDTO instead of a bill.
     */
    @GET("/api/customize/bill/start/buy")
    fun customizeBillStartBuy(@Query("uuid") uuid: String):
            Observable<WebResult<CoinPayDTO>>

    @GET("/api/customize/bill/apply")
    fun customizeBillApply(@Query("customizeUuid") customizeUuid: String):
            Observable<WebResult<CustomizeBillDTO>>

    /**
     * When called from Kotlin with no arguments, the defaults request page 1 with 10 items, and
     * both values are still sent as query parameters.
     */
    @GET("/api/customize/bill/list")
    fun customizeBillList(@Query("pageNum") pageNum: Int = 1, @Query("pageSize") pageSize: Int = 10):
            Observable<WebResult<Pager<CustomizeBillDTO>>>

    /**
     * This call sends no query parameter, so the request carries no input to choose which bill
     * comes back.
     */
    @GET("/api/customize/bill/fetch")
    fun customizeBillFetch():
            Observable<WebResult<CustomizeBillDTO>>

    @GET("/api/customize/bill/detail")
    fun customizeBillDetail(@Query("uuid") uuid: String):
            Observable<WebResult<CustomizeBillDTO>>

    /**
     * The whole rating travels as query parameters on a GET: four Int star scores, the repurchase
     * enum converted to a string, and the free-text description.
     */
    @GET("/api/customize/bill/comment")
    fun customizeBillComment(@Query("customizeBillUuid") customizeBillUuid: String,
                             @Query("commentOverallStar") commentOverallStar: Int,
                             @Query("commentBrokerStar") commentBrokerStar: Int,
                             @Query("commentTargetStar") commentTargetStar: Int,
                             @Query("commentFriendStar") commentFriendStar: Int,
                             @Query("commentRepurchase") commentRepurchase: CustomizeBillCommentRepurchase,
                             @Query("commentDescription") commentDescription: String):
            Observable<WebResult<CustomizeBillDTO>>

}
