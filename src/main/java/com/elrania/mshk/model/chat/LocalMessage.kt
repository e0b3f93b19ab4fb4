/*
 * Holds a message written on this device before it is sent, with an error code (OK by default) and
 * an error text (null by default).
 */
package com.elrania.mshk.model.chat

import com.elrania.base.util.UuidUtil
import com.elrania.common.chat.ChatRecord
import com.elrania.common.chat.enums.ChatRecordType
import com.elrania.common.result.ResultCode
import java.util.Date

class LocalMessage {

    var errorCode = ResultCode.OK

    var errorMsg: String? = null

    var toUserUuid = ""

    var content = ""

    var type = ChatRecordType.TEXT

    /**
     * Generated for each new instance; ChatMessage uses it as the uuid for unsent messages.
     */
    var clientMsgUuid = UuidUtil.generateCompactUUID()

    var createTime = Date()

    var replyChatRecord: ChatRecord? = null
}
