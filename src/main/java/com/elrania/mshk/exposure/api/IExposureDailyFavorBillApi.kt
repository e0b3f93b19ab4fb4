/*
 * Declares three parameterless Retrofit GET endpoints for the daily favor bill, each an RxJava
 * Observable of WebResult. Apply and fetch yield the bill DTO, prerequisite yields
 * ExposureBillPrerequisite, and each request starts when subscribed.
 */
package com.elrania.mshk.exposure.api

import com.elrania.common.exposure.ExposureBillPrerequisite
import com.elrania.common.exposure.dto.ExposureDailyFavorBillDTO
import com.elrania.common.result.WebResult

import io.reactivex.Observable

import retrofit2.http.GET

interface IExposureDailyFavorBillApi {

    @GET("/api/exposure/daily/favor/bill/apply")
    fun exposureDailyFavorBillApply(): Observable<WebResult<ExposureDailyFavorBillDTO>>

    @GET("/api/exposure/daily/favor/bill/prerequisite")
    fun exposureDailyFavorBillPrerequisite(): Observable<WebResult<ExposureBillPrerequisite>>

    @GET("/api/exposure/daily/favor/bill/fetch")
    fun exposureDailyFavorBillFetch(): Observable<WebResult<ExposureDailyFavorBillDTO>>

}
