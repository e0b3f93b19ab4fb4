/*
 * Retrofit service with two GET endpoints, one for the standard customize data and one for the
 * guide, each emitting a WebResult through an RxJava Observable.
 */
package com.elrania.mshk.customize.api

import com.elrania.common.customize.dto.CustomizeDTO
import com.elrania.common.customize.dto.CustomizeGuideDTO
import com.elrania.common.result.WebResult

import io.reactivex.Observable

import retrofit2.http.GET

interface ICustomizeApi {

    @GET("/api/customize/standard")
    fun customizeStandard(): Observable<WebResult<CustomizeDTO>>

    @GET("/api/bff/customize/guide")
    fun httpCustomizeGuide(): Observable<WebResult<CustomizeGuideDTO>>

}
