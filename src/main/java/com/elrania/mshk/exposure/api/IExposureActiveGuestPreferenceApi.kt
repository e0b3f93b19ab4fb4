/*
 * Declares one parameterless Retrofit GET for the active guest preference info, delivered as an
 * RxJava Observable wrapping a WebResult.
 */
package com.elrania.mshk.exposure.api

import com.elrania.common.exposure.dto.ExposureActiveGuestPreferenceDTO
import com.elrania.common.result.WebResult

import io.reactivex.Observable

import retrofit2.http.GET

interface IExposureActiveGuestPreferenceApi {

    @GET("/api/exposure/active/guest/preference/info")
    fun exposureActiveGuestPreferenceInfo(): Observable<WebResult<ExposureActiveGuestPreferenceDTO>>

}
