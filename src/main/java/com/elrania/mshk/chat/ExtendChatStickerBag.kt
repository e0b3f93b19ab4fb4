/*
 * Pairs a ChatStickerBag with a nullable, reassignable list of ChatSticker entries.
 */
package com.elrania.mshk.chat

import com.elrania.common.chat.ChatSticker
import com.elrania.common.chat.ChatStickerBag

data class ExtendChatStickerBag(
    val chatStickerBag: ChatStickerBag,
    var chatStickerList: List<ChatSticker>?)
