/*
 * Gives each info kind a fixed Int code from 1000 to 1005, read through type.
 */
package com.elrania.mshk.chat.message

enum class OtherMessageInfoType(val type: Int) {
    REMIND_CERTIFICATE(1000),

    /**
     * 首次聊天
     */
    FIRST_CHAT(1001),

    FRIEND_HINT_DELETE_FROM_OTHER(1002), FRIEND_HINT_DELETE_FROM_ME(1003),

    FRIEND_HINT_TABOO_FROM_OTHER(1004), FRIEND_HINT_TABOO_FROM_ME(1005)
}
