/*
 * Declares a Retrofit GET endpoint that returns a paged list of sticker bags through an RxJava
 * Observable, defaulting to page 1 and Pager.MAX_PAGE_SIZE items.
 */
package com.elrania.mshk.chat.inputpanel.api

import com.elrania.common.chat.dto.ChatStickerBagDTO
import com.elrania.common.result.Pager
import com.elrania.common.result.WebResult

import io.reactivex.Observable

import retrofit2.http.GET
import retrofit2.http.Query

interface IChatStickerBagApi {
    @GET("/api/chat/sticker/bag/list")
    fun chatStickerBagList(
        @Query("pageNum") pageNum: Int = 1,
        @Query("pageSize") pageSize: Int = Pager.MAX_PAGE_SIZE
    ): Observable<WebResult<Pager<ChatStickerBagDTO>>>
}
