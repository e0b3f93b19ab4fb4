/*
 * Declares the Retrofit GET endpoint that returns the compass guide wrapped in a WebResult.
 */
package com.elrania.mshk.compass.api

import com.elrania.common.compass.dto.CompassGuideDTO
import com.elrania.common.result.WebResult
import io.reactivex.Observable
import retrofit2.http.GET

interface ICompassGuideApi {
    @GET("/api/bff/compass/guide")
    fun httpCompassGuide(): Observable<WebResult<CompassGuideDTO>>
}
