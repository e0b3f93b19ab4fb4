/*
 * Declares the two Retrofit GET endpoints for the app configuration and the customer-service
 * settings, each wrapped in WebResult.
 */
package com.elrania.mshk.config.api

import com.elrania.common.config.ConfigDTO
import com.elrania.common.config.CustomerServiceDTO
import com.elrania.common.result.WebResult
import io.reactivex.Observable
import retrofit2.http.GET

interface IConfigApi {
    @GET("/api/config/fetch")
    fun configFetch(): Observable<WebResult<ConfigDTO>>

    @GET("/api/config/customer/service")
    fun configService(): Observable<WebResult<CustomerServiceDTO>>
}
