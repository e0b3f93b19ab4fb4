/*
 * Kinds of chat events: new, history-loaded or updated messages, or unknown.
 */
package com.elrania.mshk.chat.message

enum class ChatEvent{
    NEW_MESSAGE_ARRIVED, HISTORY_MESSAGE_LOADED, MESSAGE_UPDATED, UNKNOWN

}
