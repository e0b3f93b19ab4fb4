/*
 * Declares a Retrofit GET endpoint that pages through the private chat history between two users
 * and returns an RxJava Observable of a paged result wrapper. By default it asks for page 1 with
 * 12 records, newest first. Retrofit leaves null query values out of the URL, and
 * createTimeLessThan limits the results to records older than the given time.
 */
package com.elrania.mshk.chat.message.api

import com.elrania.common.chat.dto.ChatRecordDTO
import com.elrania.common.result.Pager
import com.elrania.common.result.SortDirection
import com.elrania.common.result.WebResult

import io.reactivex.Observable

import retrofit2.http.GET
import retrofit2.http.Query

interface IChatRecordApi {
    /**
     * 查询私信聊天记录
     * @param relatedUserUuid 当前登录用户UUID
     * @param friendUuid 另一位聊天用户UUID
     * @param createTimeLessThan 小于此创建时间
     * @param pageNum
     * @param pageSize
     * @param orderCreateTime 排序
     */
    @GET("/api/chat/record/list")
    fun chatRecordList(@Query("relatedUserUuid")relatedUserUuid: String?,
                       @Query("friendUuid")friendUuid: String?,
                       @Query("createTimeLessThan")createTimeLessThan: String?,
                       @Query("pageNum")pageNum: Int = 1,
                       @Query("pageSize")pageSize: Int = 12,
                       @Query("orderCreateTime")orderCreateTime: SortDirection? = SortDirection.DESC): Observable<WebResult<Pager<ChatRecordDTO>>>
}
