/*
 * Pairs an emoji bag with a replaceable, nullable list of emojis.
 */
package com.elrania.mshk.chat

import com.elrania.common.chat.ChatEmoji
import com.elrania.common.chat.ChatEmojiBag

data class ExtendChatEmojiBag(val chatEmojiBag: ChatEmojiBag,
                              var chatEmojiList: List<ChatEmoji>?)
