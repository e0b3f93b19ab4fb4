package com.elrania.mshk.user.api

import com.elrania.common.result.WebResult
import com.elrania.common.user.dto.UserPortraitDTO

import io.reactivex.Observable

import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The fetch names the user whose portrait it returns by userUuid.
 */
interface IUserPortraitApi {

    // 获取用户画像
    @GET("/api/user/portrait/fetch/by/user")
    fun userPortraitFetchByUser(@Query("userUuid") userUuid: String): Observable<WebResult<UserPortraitDTO>>

}
