/*
 * Retrofit GET endpoints for the message inbox, each returning an RxJava Observable of a WebResult
 * that wraps a Pager of MessageInboxDTO.
 */
package com.elrania.mshk.message.api

import com.elrania.common.message.dto.MessageInboxDTO
import com.elrania.common.result.Pager
import com.elrania.common.result.SortDirection
import com.elrania.common.result.WebResult
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query

interface IMessageInboxApi {

    /**
     * By default this asks for the first page of twenty items, sorted by creation time in
     * descending order.
     */
    @GET("/api/message/inbox/list")
    fun messageInboxList(
        @Query("pageNum") pageNum: Int = 1,
        @Query("pageSize") pageSize: Int = 20,
        @Query("orderCreateTime") orderCreateTime: SortDirection = SortDirection.DESC
    ): Observable<WebResult<Pager<MessageInboxDTO>>>

    /**
     * This takes the same paging parameters as the list call, but a bare call asks for a page of
     * one item.
     */
    @GET("/api/message/inbox/recent")
    fun messageInboxRecent(
        @Query("pageNum") pageNum: Int = 1,
        @Query("pageSize") pageSize: Int = 1
    ): Observable<WebResult<Pager<MessageInboxDTO>>>
}
