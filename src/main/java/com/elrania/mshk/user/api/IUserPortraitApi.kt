package com.elrania.mshk.user.api

import com.elrania.common.result.WebResult
import com.elrania.common.user.dto.UserPortraitDTO

import io.reactivex.Observable

import retrofit2.http.GET

/**
 * This fetch names no user in its request parameters.
 */
interface IUserPortraitApi {

    // 获取用户画像
    @GET("/api/user/portrait/fetch/by/user")
    fun userPortraitFetchByUser(): Observable<WebResult<UserPortraitDTO>>

}
