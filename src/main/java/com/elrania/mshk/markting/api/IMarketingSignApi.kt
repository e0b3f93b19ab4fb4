/*
 * Retrofit endpoints for marketing sign-in: two parameterless GETs, each emitting a WebResult
 * through an RxJava Observable, one for the prerequisite state and one for the punch, which yields
 * a DTO.
 */
package com.elrania.mshk.markting.api

import com.elrania.common.marketing.MarketingSignPrerequisite
import com.elrania.common.marketing.dto.MarketingSignDTO
import com.elrania.common.result.WebResult
import io.reactivex.Observable
import retrofit2.http.GET

interface IMarketingSignApi {

    @GET("/api/marketing/sign/prerequisite")
    fun marketingSignPrerequisite(): Observable<WebResult<MarketingSignPrerequisite>>

    @GET("/api/marketing/sign/punch")
    fun marketingSignPunch() : Observable<WebResult<MarketingSignDTO>>
}
