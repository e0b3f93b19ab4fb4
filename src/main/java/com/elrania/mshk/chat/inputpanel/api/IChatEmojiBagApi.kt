/*
 * Declares a Retrofit GET endpoint that returns a paged list of emoji bags through an RxJava
 * Observable, defaulting to page 1 and Pager.MAX_PAGE_SIZE items.
 */
package com.elrania.mshk.chat.inputpanel.api

import com.elrania.common.chat.dto.ChatEmojiBagDTO
import com.elrania.common.result.Pager
import com.elrania.common.result.WebResult

import io.reactivex.Observable

import retrofit2.http.GET
import retrofit2.http.Query

interface IChatEmojiBagApi {

    @GET("/api/chat/emoji/bag/list")
    fun chatEmojiBagList(
        @Query("pageNum")pageNum:Int = 1,
        @Query("pageSize")pageSize:Int = Pager.MAX_PAGE_SIZE
    ): Observable<WebResult<Pager<ChatEmojiBagDTO>>>
}
