/*
 * Declares a Retrofit endpoint that fetches one page of slides as an RxJava Observable, defaulting
 * to the first page of 20 items.
 */
package com.elrania.mshk.slide.api

import com.elrania.common.result.Pager
import com.elrania.common.result.WebResult
import com.elrania.common.slide.SlideDTO

import io.reactivex.Observable

import retrofit2.http.GET
import retrofit2.http.Query

interface ISlideApi {


    /**
     * 获取轮播图
     */
    @GET("/api/slide/list")
    fun slideList(@Query("pageNum") pageNum: Int = 1,
                  @Query("pageSize") pageSize: Int = 20): Observable<WebResult<Pager<SlideDTO>>>

}
