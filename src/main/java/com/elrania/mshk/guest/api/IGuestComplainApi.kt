/*
 * Declares the two Retrofit GET endpoints that GuestComplainClient calls, each returning an
 * Observable of WebResult holding a GuestComplainDTO. Creation sends every field, including the
 * JSON-encoded picture list, as query parameters.
 */
package com.elrania.mshk.guest.api

import com.elrania.common.guest.dto.GuestComplainDTO
import com.elrania.common.result.WebResult

import io.reactivex.Observable

import retrofit2.http.GET
import retrofit2.http.Query

interface IGuestComplainApi {
    @GET("/api/guest/complain/create")
    fun guestComplainCreate(
        @Query("guestUserUuid") guestUserUuid: String,
        @Query("reasonType") reasonType: String,
        @Query("reason") reason: String,
        @Query("pictureUrls") pictureUrls: String
    ): Observable<WebResult<GuestComplainDTO>>

    @GET("/api/guest/complain/detail")
    fun guestComplainDetail(
        @Query("uuid") uuid: String
    ): Observable<WebResult<GuestComplainDTO>>
}
