/*
 * Retrofit endpoint for the paged popular-guest list, delivered as an Observable of a WebResult
 * envelope.
 */
package com.elrania.mshk.recommend.api

import com.elrania.common.popular.PopularGuestDTO
import com.elrania.common.result.Pager
import com.elrania.common.result.WebResult
import io.reactivex.Observable
import retrofit2.http.GET

/**
 *
 * 热门嘉宾接口
 */
interface IPopularGuestApi {

    @GET("/api/popular/guest/index")
    fun popularGuestIndex(): Observable<WebResult<Pager<PopularGuestDTO>>>
}
