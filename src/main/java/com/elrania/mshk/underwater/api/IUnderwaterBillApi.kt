/*
 * Declares Retrofit GET endpoints for the underwater bill's prerequisite, close and open calls.
 * None takes parameters, and each returns an RxJava Observable whose response body is wrapped in
 * WebResult.
 */
package com.elrania.mshk.underwater.api

import com.elrania.common.result.WebResult
import com.elrania.common.underwater.UnderwaterBillDTO
import com.elrania.common.underwater.UnderwaterBillPrerequisite

import io.reactivex.Observable

import retrofit2.http.GET

interface IUnderwaterBillApi {
    @GET("/api/underwater/bill/prerequisite")
    fun underwaterBillPrerequisite(): Observable<WebResult<UnderwaterBillPrerequisite>>

    @GET("/api/underwater/bill/close")
    fun underwaterBillClose(): Observable<WebResult<UnderwaterBillDTO>>

    @GET("/api/underwater/bill/open")
    fun underwaterBillOpen(): Observable<WebResult<UnderwaterBillDTO>>
}
