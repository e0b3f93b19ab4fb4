/*
 * Retrofit interface that submits answers by GET, either one question id with one answer or two
 * lists that Retrofit sends as repeated query parameters, each returning an Observable of the
 * server's WebResult.
 */
package com.elrania.mshk.three.api

import com.elrania.common.result.WebResult

import io.reactivex.Observable

import retrofit2.http.GET
import retrofit2.http.Query

interface IThreeViewAnswerApi {

    /**
     * 批量保存回答
     */
    @GET("/api/three/view/answer/batch/submit")
    fun threeViewAnswerBatchSubmit(@Query("questionUuids") questionUuids: List<String?>, @Query("answers") answers: List<Int?>): Observable<WebResult<Any?>>

    /**
     * 保存回答
     */
    @GET("/api/three/view/answer/submit")
    fun threeViewAnswerSubmit(@Query("questionUuid") questionUuid: String, @Query("answer") answer: Int): Observable<WebResult<Any?>>
}
