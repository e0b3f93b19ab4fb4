/*
 * Retrofit interface that confirms a coin payment and reads its details, both keyed by a payment
 * uuid and returning a CoinPayDTO.
 */
package com.elrania.mshk.coin.api

import com.elrania.common.coin.dto.CoinPayDTO
import com.elrania.common.result.WebResult

import io.reactivex.Observable

import retrofit2.http.GET
import retrofit2.http.Query

interface ICoinPayApi {

    @GET("/api/coin/pay/confirm")
    fun coinPayConfirm(
        @Query("coinPayUuid") coinPayUuid: String
    ): Observable<WebResult<CoinPayDTO>>

    /**
     * The query key here is uuid, unlike coinPayUuid in the confirm call.
     */
    @GET("/api/coin/pay/detail")
    fun coinPayDetail(
        @Query("uuid") uuid: String
    ): Observable<WebResult<CoinPayDTO>>
}
