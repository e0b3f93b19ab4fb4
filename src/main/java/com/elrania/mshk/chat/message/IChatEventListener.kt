/*
 * Callback that receives a ChatEvent and an optional message, which defaults to null.
 */
package com.elrania.mshk.chat.message

interface IChatEventListener {
    fun onChatEvent(chatEvent: ChatEvent, msg:String? = null)
}
