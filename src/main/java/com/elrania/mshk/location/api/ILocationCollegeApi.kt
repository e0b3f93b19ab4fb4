/*
 * Declares the Retrofit call that searches schools by keyword one page at a time; without page
 * arguments it asks for the first page of 20.
 */
package com.elrania.mshk.location.api

import com.elrania.common.location.LocationCollegeDTO
import com.elrania.common.result.Pager
import com.elrania.common.result.WebResult
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query

interface ILocationCollegeApi {

    /**
     * 搜索学校
     * @param keyword 学校名称关键字
     */
    @GET("/api/location/college/list")
    fun locationCollegeList(@Query("keyword") keyword: String, @Query("pageNum") pageNum: Int = 1, @Query("pageSize") pageSize: Int = 20):
            Observable<WebResult<Pager<LocationCollegeDTO>>>
}
