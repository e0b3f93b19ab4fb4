/*
 * Declares a Retrofit GET endpoint that returns one page of the stickers in the bag named by
 * stickerBagUuid, wrapped in an RxJava Observable.
 */
package com.elrania.mshk.chat.inputpanel.api

import com.elrania.common.chat.dto.ChatStickerDTO
import com.elrania.common.chat.enums.EmojiStatus
import com.elrania.common.result.Pager
import com.elrania.common.result.WebResult

import io.reactivex.Observable

import retrofit2.http.GET
import retrofit2.http.Query

interface IChatStickerApi {
    /**
     * Omitted arguments default to page 1, Pager.MAX_PAGE_SIZE items and EmojiStatus.OK, the same
     * status filter the emoji endpoint uses.
     */
    @GET("/api/chat/sticker/list")
    fun chatStickerList(
        @Query("stickerBagUuid") stickerBagUuid: String,
        @Query("pageNum") pageNum: Int = 1,
        @Query("pageSize") pageSize: Int = Pager.MAX_PAGE_SIZE,
        @Query("status") status: EmojiStatus = EmojiStatus.OK
    ): Observable<WebResult<Pager<ChatStickerDTO>>>
}
