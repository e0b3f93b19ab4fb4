/*
 * Declares Retrofit POST endpoints for Weixin orders and pay callbacks. Each one sends payUuid as
 * a URL query parameter and returns an RxJava Observable of WebResult wrapping CoinPayDTO.
 */
package com.elrania.mshk.weixin.api

import com.elrania.common.coin.dto.CoinPayDTO
import com.elrania.common.result.WebResult
import io.reactivex.Observable
import retrofit2.http.POST
import retrofit2.http.Query

interface IWeixinApi {


    @POST("/api/weixin/order/create")
    fun weixinOrderCreate(@Query("payUuid") payUuid: String): Observable<WebResult<CoinPayDTO>>

    @POST("/api/weixin/zero/pay/callback")
    fun weixinZeroPayCallback(@Query("payUuid") payUuid: String): Observable<WebResult<CoinPayDTO>>

    @POST("/api/weixin/mock/pay/callback")
    fun weixinMockPayCallback(@Query("payUuid") payUuid: String): Observable<WebResult<CoinPayDTO>>

}
