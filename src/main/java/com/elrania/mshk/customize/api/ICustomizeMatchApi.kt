/*
 * Retrofit GET endpoints for customize matches: a paged list for one bill, a single match looked
 * up by user and bill, and marking a user as a candidate, each returned as an Observable of
 * WebResult.
 */
package com.elrania.mshk.customize.api

import com.elrania.common.customize.dto.CustomizeMatchDTO
import com.elrania.common.result.Pager
import com.elrania.common.result.WebResult

import io.reactivex.Observable

import retrofit2.http.GET
import retrofit2.http.Query

interface ICustomizeMatchApi {

    /**
     * The defaults request page 1 with 20 items, twice the bill list's default page size.
     */
    @GET("/api/customize/match/list")
    fun customizeMatchList(@Query("customizeBillUuid") customizeBillUuid: String,
                           @Query("pageNum") pageNum: Int = 1,
                           @Query("pageSize") pageSize: Int = 20):
            Observable<WebResult<Pager<CustomizeMatchDTO>>>

    @GET("/api/customize/match/fetch")
    fun customizeMatchFetch(@Query("userUuid") userUuid: String,
                            @Query("customizeBillUuid") customizeBillUuid: String):
            Observable<WebResult<CustomizeMatchDTO>>

    @GET("/api/customize/match/mark/candidate")
    fun customizeMatchMarkCandidate(@Query("userUuid") userUuid: String):
            Observable<WebResult<CustomizeMatchDTO>>

}
