/*
 * Retrofit interface that requests an SMS fetch for a phone number, returning a reactive WebResult
 * stream.
 */
package com.elrania.mshk.register.api

import com.elrania.common.result.WebResult

import io.reactivex.Observable

import retrofit2.http.GET
import retrofit2.http.Query

interface ISmsApi {
    @GET("/api/support/sms/fetch")
    fun smsFetch(@Query("phone") phone: String): Observable<WebResult<Any>>
}
