/*
 * Declares a Retrofit GET endpoint that submits an appeal against a guest complaint, sending the
 * appeal text and picture URLs as query parameters and emitting a wrapped Boolean.
 */
package com.elrania.mshk.guest.event.api

import com.elrania.common.result.WebResult
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query

interface IGuestComplainEventApi {

    @GET("/api/guest/complain/event/appeal")
    fun guestComplainEventAppeal(
        @Query("guestComplainUuid") guestComplainUuid: String,
        @Query("content") content: String,
        @Query("pictureUrls") pictureUrls: String,
    ): Observable<WebResult<Boolean>>

}
