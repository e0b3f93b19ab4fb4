/*
 * Retrofit endpoint that applies for a broker bill by broker UUID, sending the
 * no_deal_exception_auto header and emitting the wrapped result through an Observable.
 */
package com.elrania.mshk.broker.api

import com.elrania.common.broker.dto.BrokerBillDTO
import com.elrania.common.result.WebResult

import io.reactivex.Observable

import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

interface IBrokerBillApi {

    @Headers("no_deal_exception_auto:true")
    @GET("/api/broker/bill/apply")
    fun brokerBillApply(@Query("brokerUuid") brokerUuid: String) : Observable<WebResult<BrokerBillDTO>>

}
