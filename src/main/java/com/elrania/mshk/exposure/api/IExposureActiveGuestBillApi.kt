/*
 * Declares three parameterless Retrofit GET endpoints for the active guest bill, each returning an
 * RxJava Observable of WebResult. Apply and fetch yield the bill DTO, prerequisite yields
 * ExposureBillPrerequisite, and each request starts when the Observable is subscribed.
 */
package com.elrania.mshk.exposure.api

import com.elrania.common.exposure.ExposureBillPrerequisite
import com.elrania.common.exposure.dto.ExposureActiveGuestBillDTO
import com.elrania.common.result.WebResult

import io.reactivex.Observable

import retrofit2.http.GET

interface IExposureActiveGuestBillApi {

    @GET("/api/exposure/active/guest/bill/apply")
    fun exposureActiveGuestBillApply(): Observable<WebResult<ExposureActiveGuestBillDTO>>

    @GET("/api/exposure/active/guest/bill/prerequisite")
    fun exposureActiveGuestBillPrerequisite(): Observable<WebResult<ExposureBillPrerequisite>>

    @GET("/api/exposure/active/guest/bill/fetch")
    fun exposureActiveGuestBillFetch(): Observable<WebResult<ExposureActiveGuestBillDTO>>

}
