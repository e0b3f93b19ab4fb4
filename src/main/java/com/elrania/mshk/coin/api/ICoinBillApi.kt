/*
 * Retrofit interface that requests a coin bill application, either for a chosen coin bag or for a
 * custom coin amount.
 */
package com.elrania.mshk.coin.api

import com.elrania.common.coin.CoinBillApplyDTO
import com.elrania.common.result.WebResult

import io.reactivex.Observable

import retrofit2.http.GET
import retrofit2.http.Query

interface ICoinBillApi {

    @GET("/api/coin/bill/apply")
    fun coinBillApply(
        @Query("coinBagUuid") coinBagUuid: String
    ): Observable<WebResult<CoinBillApplyDTO>>

    /**
     * Takes a raw coin count instead of a bag uuid; both calls return the same CoinBillApplyDTO
     * result type.
     */
    @GET("/api/coin/bill/custom/apply")
    fun coinBillCustomApply(
        @Query("coin") coin: Int
    ): Observable<WebResult<CoinBillApplyDTO>>
}
