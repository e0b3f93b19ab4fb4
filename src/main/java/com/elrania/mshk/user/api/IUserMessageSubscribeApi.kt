/*
 * Declares the Retrofit calls for message subscription settings: two reads, a change of one
 * category's channelBits, and a toggle by group type. fetchSetting and toggleItem both return
 * List<UserMessageSubscribeGroupDTO>, so a toggle reply has the same shape as the settings list
 * and can replace it. fetchGroups returns UserMessageSubscribeDTO items instead. The change sends
 * channelBits as a decimal Int and answers with only a Boolean.
 */
package com.elrania.mshk.user.api

import com.elrania.common.message.enums.MessageCategory
import com.elrania.common.result.WebResult
import com.elrania.common.user.dto.UserMessageSubscribeDTO
import com.elrania.common.user.dto.UserMessageSubscribeGroupDTO
import com.elrania.common.user.enums.MessageCategoryGroupType

import io.reactivex.Observable

import retrofit2.http.GET
import retrofit2.http.Query

interface IUserMessageSubscribeApi {

    // 获取用户消息订阅配置
    @GET("/api/user/message/subscribe/fetch/setting")
    fun userMessageSubscribeFetchSetting(): Observable<WebResult<List<UserMessageSubscribeGroupDTO>>>

    // 获取用户消息订阅分组
    @GET("/api/user/message/subscribe/fetch/groups")
    fun userMessageSubscribeFetchGroups(): Observable<WebResult<List<UserMessageSubscribeDTO>>>

    // 用户修改消息订阅配置项
    @GET("/api/user/message/subscribe/change")
    fun userMessageSubscribeChange(
        @Query("messageCategory") messageCategory: MessageCategory,
        @Query("channelBits") channelBits: Int
    ): Observable<WebResult<Boolean>>

    // 开启/关闭消息推送方式
    @GET("/api/user/message/subscribe/toggle/item")
    fun userMessageSubscribeToggleItem(
        @Query("code") code: MessageCategoryGroupType
    ): Observable<WebResult<List<UserMessageSubscribeGroupDTO>>>

}
