/*
 * Declares the Retrofit GET endpoints for the daily recommendation feature: today's list, slides,
 * history by date, and fetching, unlocking or updating the preference, plus the city options. Each
 * call returns an RxJava Observable that emits a WebResult envelope, paged where the result is a
 * list of recommendations.
 */
package com.elrania.mshk.recommend.api

import com.elrania.common.daily.dto.DailyFavorDTO
import com.elrania.common.daily.dto.DailyFavorPreferenceDTO
import com.elrania.common.daily.dto.DailyFavorSlideDTO
import com.elrania.common.daily.enums.CityStrategy
import com.elrania.common.daily.enums.RedHeartStrategy
import com.elrania.common.result.Pager
import com.elrania.common.result.SelectionOption
import com.elrania.common.result.WebResult
import com.elrania.common.user.enums.Gender
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * 每日推荐 请求接口
 *
 */
interface IDailyFavorApi {

    @GET("/api/daily/favor/today")
    fun dailyFavorToday(): Observable<WebResult<Pager<DailyFavorDTO>>>

    /**
     * Callers that leave out paging get page 1 with 20 items.
     */
    @GET("/api/daily/favor/slide/list")
    fun dailyFavorSlideList(
        @Query("pageNum") pageNum: Int = 1,
        @Query("pageSize") pageSize: Int = 20,
    ): Observable<WebResult<Pager<DailyFavorSlideDTO>>>

    @GET("/api/daily/favor/history")
    fun dailyFavorHistory(@Query("date") date: String): Observable<WebResult<Pager<DailyFavorDTO>>>

    @GET("/api/daily/favor/preference/fetch")
    fun dailyFavorPreferenceFetch(): Observable<WebResult<DailyFavorPreferenceDTO>>

    @GET("/api/daily/favor/preference/unlock")
    fun dailyFavorPreferenceUnlock(): Observable<WebResult<DailyFavorPreferenceDTO>>

    /**
     * Preference changes go out as GET query parameters. Retrofit leaves out a query whose value
     * is null, so a null expectAge or expectCity is not sent at all.
     */
    @GET("/api/daily/favor/preference/update")
    fun dailyFavorPreferenceUpdate(
        @Query("expectAge") expectAge: String?,
        @Query("expectGender") expectGender: Gender,
        @Query("expectRedHeart") expectRedHeart: RedHeartStrategy,
        @Query("expectCity") expectCity: String?,
        @Query("cityStrategy") cityStrategy: CityStrategy,
    ): Observable<WebResult<DailyFavorPreferenceDTO>>

    @GET("/api/daily/favor/preference/cities")
    fun dailyFavorPreferenceCities(): Observable<WebResult<List<SelectionOption>>>
}
