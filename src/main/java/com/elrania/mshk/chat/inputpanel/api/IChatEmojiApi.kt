/*
 * Declares a Retrofit GET endpoint that returns one page of the emojis in the bag named by
 * emojiBagUuid, wrapped in an RxJava Observable.
 */
package com.elrania.mshk.chat.inputpanel.api

import com.elrania.common.chat.dto.ChatEmojiDTO
import com.elrania.common.chat.enums.EmojiStatus
import com.elrania.common.result.Pager
import com.elrania.common.result.WebResult

import io.reactivex.Observable

import retrofit2.http.GET
import retrofit2.http.Query

interface IChatEmojiApi {
    /**
     * Kotlin callers who omit arguments get page 1, Pager.MAX_PAGE_SIZE items and EmojiStatus.OK.
     */
    @GET("/api/chat/emoji/list")
    fun chatEmojiList(
        @Query("emojiBagUuid") emojiBagUuid: String,
        @Query("pageNum") pageNum: Int = 1,
        @Query("pageSize") pageSize: Int = Pager.MAX_PAGE_SIZE,
        @Query("status") status: EmojiStatus = EmojiStatus.OK
    ): Observable<WebResult<Pager<ChatEmojiDTO>>>
}
