/*
 * Lists the states a chat message can be in, as bare enum constants.
 */
package com.elrania.mshk.model.chat.enums

enum class ChatMessageStatus {
    /*
        发送中
     */
    SENDING,

    /*
        未发送
     */
    UNSENT,

    /*
        已发送
     */
    SENT,
    /*
        不可变
     */
    STATIC

}
