package com.elrania.mshk.friend.api

import com.elrania.common.friend.FriendBar
import com.elrania.common.result.Pager
import com.elrania.common.result.WebResult
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * 消息分页
 */
interface IMessagePageApi {
    /**
     * 好友查询
     */
    @GET("/api/message/page/friend/search")
    fun messagePageFriendSearch(@Query("keyword") keyword: String, @Query("pageNum") pageNum: Int = 1, @Query("pageSize") pageSize: Int = 10): Observable<WebResult<Pager<FriendBar>>>

    /**
     * 最近聊天好友查询
     */
    @GET("/api/message/page/friend/recent")
    fun messagePageFriendRecent(@Query("lastChatTimeGreaterThan") lastChatTimeGreaterThan: String, @Query("lastChatTimeLessThan") lastChatTimeLessThan: String,
                                @Query("pageNum") pageNum: Int = 1, @Query("pageSize") pageSize: Int = 10): Observable<WebResult<Pager<FriendBar>>>
}
