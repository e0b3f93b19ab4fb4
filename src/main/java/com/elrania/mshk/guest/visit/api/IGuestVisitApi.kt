/*
 * Declares Retrofit GET endpoints for guest visits, each returning an RxJava Observable of a
 * WebResult wrapper.
 */
package com.elrania.mshk.guest.visit.api

import com.elrania.common.guest.dto.GuestVisitDTO
import com.elrania.common.guest.dto.GuestVisitPageDTO
import com.elrania.common.result.Pager
import com.elrania.common.result.WebResult

import io.reactivex.Observable

import retrofit2.http.GET

interface IGuestVisitApi {
    /**
     * Takes no paging parameters, so the server decides which page of visits the Pager holds.
     */
    @GET("/api/guest/visit/list")
    fun guestVisitList(): Observable<WebResult<Pager<GuestVisitDTO>>>

    @GET("/api/guest/visit/page/index")
    fun getGuestVisitByBFF(): Observable<WebResult<GuestVisitPageDTO>>
}
