/*
 * Holds a message created on the client, which defaults to a security-hint type, a fresh compact
 * UUID and the current time.
 */
package com.elrania.mshk.model.chat

import com.elrania.base.util.UuidUtil
import com.elrania.common.chat.enums.ChatRecordType
import java.util.Date

/**
 * 客户端自定义消息
 */
class SystemMessage {

    var uuid = UuidUtil.generateCompactUUID()

    var content: String = ""

    var type: ChatRecordType = ChatRecordType.SYSTEM_SECURITY_HINT

    var createTime: Date = Date()
}
