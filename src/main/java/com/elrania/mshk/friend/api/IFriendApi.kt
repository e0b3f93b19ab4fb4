package com.elrania.mshk.friend.api

import com.elrania.common.friend.FriendDTO
import com.elrania.common.result.Pager
import com.elrania.common.result.WebResult
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * 好友信息获取
 */
interface IFriendApi {
    /**
     * 通过userUuid获取Friend
     */
    @GET("/api/friend/fetch")
    fun friendFetch(@Query("userUuid") userUuid: String): Observable<WebResult<FriendDTO>>

    /**
     * 通过lastChatTimeRange获取最近聊天的Friend
     */
    @GET("/api/friend/recent")
    fun friendRecent(@Query("lastChatTimeGreaterThan") lastChatTimeGreaterThan: String, @Query("lastChatTimeLessThan") lastChatTimeLessThan: String,
                     @Query("pageNum") pageNum: Int = 1, @Query("pageSize") pageSize: Int = 10): Observable<WebResult<Pager<FriendDTO>>>

    /**
     * 通过关键字获取Friend
     */
    @GET("/api/friend/search")
    fun friendSearch(@Query("keyword") keyword: String, @Query("pageNum") pageNum: Int = 1, @Query("pageSize") pageSize: Int = 10): Observable<WebResult<Pager<FriendDTO>>>

    /**
     * 删除好友
     */
    @GET("/api/friend/delete/friend")
    fun friendDeleteFriend(@Query("uuid") uuid: String): Observable<WebResult<FriendDTO>>

    /**
     * 删除会话
     */
    @GET("/api/friend/delete/chat")
    fun friendDeleteChat(@Query("uuid") uuid: String): Observable<WebResult<FriendDTO>>

    /**
     * 获取好友信息
     */
    @GET("api/friend/detail")
    fun friendDetail(@Query("uuid") uuid: String): Observable<WebResult<FriendDTO>>
}
