/*
 * Enumerates two reading modes, RECEIVE_SEND_MODE and HISTORY_MODE.
 */
package com.elrania.mshk.chat.message

enum class MessageReadingMode {
    RECEIVE_SEND_MODE,

    HISTORY_MODE
}
