/*
 * Retrofit interface that fetches the question list by GET with userUuid as a query parameter,
 * emitting a WebResult that wraps a Pager of ThreeViewQuestionDTO.
 */
package com.elrania.mshk.three.api

import com.elrania.common.result.Pager
import com.elrania.common.result.WebResult
import com.elrania.common.three.ThreeViewQuestionDTO

import io.reactivex.Observable

import retrofit2.http.GET
import retrofit2.http.Query

interface IThreeViewApi {

    /**
     * 获取问题列表
     */
    @GET("/api/three/view/question/list")
    fun threeViewQuestionList(@Query("userUuid") userUuid: String): Observable<WebResult<Pager<ThreeViewQuestionDTO>>>
}
