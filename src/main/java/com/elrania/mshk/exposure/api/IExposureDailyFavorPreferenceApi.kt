/*
 * Declares one parameterless Retrofit GET for the daily favor preference info, delivered as an
 * RxJava Observable wrapping a WebResult.
 */
package com.elrania.mshk.exposure.api

import com.elrania.common.exposure.dto.ExposureDailyFavorPreferenceDTO
import com.elrania.common.result.WebResult

import io.reactivex.Observable

import retrofit2.http.GET

interface IExposureDailyFavorPreferenceApi {

    @GET("/api/exposure/daily/favor/preference/info")
    fun exposureDailyFavorPreferenceInfo(): Observable<WebResult<ExposureDailyFavorPreferenceDTO>>

}
