/*
 * Declares a Retrofit service for the user's poster. Four GET calls change the cover photo or the
 * life photos (each passed as one query string), fetch the user's own poster, or appeal it. Each
 * call emits its WebResult through an RxJava Observable.
 */
package com.elrania.mshk.user.poster.api

import com.elrania.common.result.WebResult
import com.elrania.common.user.dto.UserPosterDTO

import io.reactivex.Observable

import retrofit2.http.GET
import retrofit2.http.Query

interface IUserPosterApi {

    /**
     * 更换封面照片
     */
    @GET("/api/user/poster/change/cover/photo")
    fun userPosterChangeCoverPhoto(@Query("coverPhoto") coverPhoto: String): Observable<WebResult<UserPosterDTO>>

    /**
     * 更换生活照片
     */
    @GET("/api/user/poster/change/life/photos")
    fun userPosterChangeLifePhotos(@Query("lifePhotos") lifePhotos: String): Observable<WebResult<Any>>


    /**
     * 用户查看自己的海报
     */
    @GET("/api/user/poster/fetch")
    fun userPosterFetch(): Observable<WebResult<UserPosterDTO>>

    /**
     * 申诉海报
     */
    @GET("/api/user/poster/appeal")
    fun userPosterAppeal(): Observable<WebResult<UserPosterDTO>>
}
