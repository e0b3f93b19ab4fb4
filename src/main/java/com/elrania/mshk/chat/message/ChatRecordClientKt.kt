/*
 * Converts chat record DTOs, lists of them and pages of them into ChatRecord values, and turns
 * chat records into ChatMessage values. Pager conversion calls list conversion, which calls the
 * single-DTO conversion for each entry.
 */
@file:JvmName("ChatRecordClientKt")

package com.elrania.mshk.chat.message

import com.elrania.common.chat.ChatRecord
import com.elrania.common.chat.dto.ChatRecordDTO
import com.elrania.common.result.Pager
import com.elrania.common.user.User
import com.elrania.mshk.model.chat.ChatMessage

/**
 * Builds a new list with one ChatMessage per record, from ChatMessage.fromChatRecord, in the same
 * order.
 */
fun List<ChatRecord>.chatRecords2ChatMessages(user:User, guestUser: User):List<ChatMessage>{
    val chatMessageList = mutableListOf<ChatMessage>()
    forEach{
        val chatMessage = ChatMessage.fromChatRecord(it)
        chatMessageList.add(chatMessage)
    }
    return chatMessageList
}

fun ChatRecordDTO.toChatRecord(): ChatRecord {
    // No copy is made here: the DTO's own chatRecord gets the user, avatar, nickname, gender and
    // reply fields and is then returned, so the DTO sees these changes too.
    val ret = this.chatRecord
    ret.setFromUser(this.fromUser)
    ret.setToUser(this.toUser)
    ret.setFromUserAvatarUrl(this.fromUserAvatarUrl)
    ret.setFromUserNickname(this.fromUserNickname)
    ret.setFromUserGender(this.fromUserGender)
    ret.setToUserAvatarUrl(this.toUserAvatarUrl)
    ret.setToUserNickname(this.toUserNickname)
    ret.setToUserGender(this.toUserGender)
    ret.setReplyChatRecord(this.replyChatRecord)
    return ret
}

fun List<ChatRecordDTO>.toChatRecordList(): List<ChatRecord> {
    val retList = mutableListOf<ChatRecord>()
    forEach {
        val chatRecord = it.toChatRecord()
        retList.add(chatRecord)
    }
    return retList
}
fun Pager<ChatRecordDTO>.toChatRecordPager(): Pager<ChatRecord> {
    // Page, page size and total items are passed on unchanged; only the data list is converted,
    // entry by entry.
    return Pager(this.page, this.pageSize, this.totalItems, this.data.toChatRecordList())
}
