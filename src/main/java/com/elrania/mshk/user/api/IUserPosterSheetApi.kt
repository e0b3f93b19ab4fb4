/*
 * Declares two Retrofit GETs: a poster appeal that sends no parameters, and a read of the latest
 * poster record for a status given as a free string.
 */
package com.elrania.mshk.user.api

import com.elrania.common.result.WebResult
import com.elrania.common.user.dto.UserPosterSheetDTO

import io.reactivex.Observable

import retrofit2.http.GET
import retrofit2.http.Query

interface IUserPosterSheetApi {

    // 用户海报申诉
    @GET("/api/user/poster/sheet/appeal")
    fun userPosterSheetAppeal(): Observable<WebResult<UserPosterSheetDTO>>

    // 获取用户最近一次某状态的海报记录
    @GET("/api/user/poster/sheet/fetch/recent")
    fun userPosterSheetFetchRecent(@Query("status") status: String): Observable<WebResult<UserPosterSheetDTO>>

}
