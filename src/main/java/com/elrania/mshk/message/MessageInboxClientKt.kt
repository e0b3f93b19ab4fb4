/*
 * Converts inbox DTOs, lists and pagers into MessageInbox objects, and parses a message's image
 * URL JSON into a list cached on the message.
 */
package com.elrania.mshk.message

import com.elrania.base.util.GsonUtil
import com.elrania.common.message.MessageInbox
import com.elrania.common.message.dto.MessageInboxDTO
import com.elrania.common.result.Pager

/**
 * 生成图片地址列表
 */
fun MessageInbox?.getFormatImageUrls(): List<String>? {
    // Once a list is cached, imageUrls is no longer parsed on later calls.
    if (this?.imageUrlList != null) {
        return this.imageUrlList
    }
    val list: MutableList<String> = ArrayList<String>()
    for (url in GsonUtil.getListFromString(this?.imageUrls)) {
        // Null entries from the parsed JSON are dropped.
        if (url != null) list.add(url)
    }
    // For a null receiver nothing is stored and null is returned.
    this?.imageUrlList = list
    return this?.imageUrlList
}

/**
 * 将交互对象转为原始对象
 */
fun MessageInboxDTO.toMessageInbox(): MessageInbox {
    return this.messageInbox
}

fun List<MessageInboxDTO>.toMessageInboxList(): List<MessageInbox> {
    val messageInboxList: MutableList<MessageInbox> = ArrayList()
    for (messageInboxDTO in this) {
        messageInboxList.add(messageInboxDTO.toMessageInbox())
    }
    return messageInboxList
}

fun Pager<MessageInboxDTO>.toMessageInboxPager(): Pager<MessageInbox> {
    // Paging fields are kept as they are; only the data list is converted.
    return Pager(this.page, this.pageSize, this.totalItems, this.data.toMessageInboxList())
}
