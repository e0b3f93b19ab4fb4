/*
 * Retrofit declaration for creating a share guest. Both uuids are sent as query parameters of a
 * GET request, and the reply comes wrapped in WebResult.
 */
package com.elrania.mshk.share.api

import com.elrania.common.result.WebResult
import com.elrania.common.share.ShareGuestDTO

import io.reactivex.Observable

import retrofit2.http.GET
import retrofit2.http.Query

interface IShareGuestApi {
    @GET("/api/share/guest/create")
    fun shareGuestCreate(@Query("sharerUuid") sharerUuid:String, @Query("guestUserUuid") guestUserUuid:String): Observable<WebResult<ShareGuestDTO>>
}
