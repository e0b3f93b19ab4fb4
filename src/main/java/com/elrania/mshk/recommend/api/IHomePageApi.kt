/*
 * Retrofit endpoint that returns the home page index data in a WebResult, as an Observable.
 */
package com.elrania.mshk.recommend.api

import com.elrania.common.daily.dto.HomePageIndexDTO
import com.elrania.common.result.WebResult
import io.reactivex.Observable
import retrofit2.http.GET

interface IHomePageApi {

    @GET("/api/home/page/index/v3")
    fun homePageIndex(): Observable<WebResult<HomePageIndexDTO>>
}
