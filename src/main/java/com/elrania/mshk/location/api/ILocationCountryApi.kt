/*
 * Declares Retrofit endpoints for location lookups, each returning an RxJava Observable wrapped in
 * a WebResult envelope. They cover city options (optionally filtered by the domestic query flag),
 * a paged country list under a parent puuid, and a city resolved from a longitude/latitude pair.
 */
package com.elrania.mshk.location.api

import com.elrania.common.location.LocationCountryDTO
import com.elrania.common.result.Pager
import com.elrania.common.result.SelectionOption
import com.elrania.common.result.WebResult
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query

interface ILocationCountryApi {

    /**
     * 获取城市列表
     */
    @GET("/api/location/country/cities")
    fun locationCountryCities(): Observable<WebResult<MutableList<SelectionOption>>>

    /**
     * 获取城市列表
     * @param domestic 是否国内
     */
    @GET("/api/location/country/cities")
    fun locationCountryCities(@Query("domestic") domestic: Boolean): Observable<WebResult<MutableList<SelectionOption>>>

    /**
     * pageNum and pageSize default to 1 and Pager.MAX_PAGE_SIZE, so a caller passing only puuid
     * and inChina asks for the first, largest page.
     */
    @GET("api/location/country/list")
    fun locationCountryList(@Query("puuid") puuid: String,@Query("inChina") inChina: Boolean,@Query("pageNum") pageNum: Int = 1,@Query("pageSize") pageSize: Int = Pager.MAX_PAGE_SIZE):
            Observable<WebResult<Pager<LocationCountryDTO>>>

    /**
     * 逆转经纬度，获取具体的地址定位
     * @param lng: 经度
     * @param lat: 纬度
     */
    @GET("/api/location/country/position/city")
    fun locationCountryPositionCity(@Query("lng") lng: Double,@Query("lat") lat: Double):
            Observable<WebResult<String?>>
}
