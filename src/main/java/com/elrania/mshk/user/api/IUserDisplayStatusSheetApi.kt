/*
 * Declares one Retrofit GET that fetches the most recent display status record for a status passed
 * as a free string query parameter rather than an enum.
 */
package com.elrania.mshk.user.api

import com.elrania.common.result.WebResult
import com.elrania.common.user.dto.UserDisplayStatusSheetDTO

import io.reactivex.Observable

import retrofit2.http.GET
import retrofit2.http.Query

interface IUserDisplayStatusSheetApi {

    // 用户获取最近一次某状态变更记录
    @GET("/api/user/display/status/sheet/fetch/recent")
    fun userDisplayStatusSheetFetchRecent(@Query("status") status: String): Observable<WebResult<UserDisplayStatusSheetDTO>>

}
