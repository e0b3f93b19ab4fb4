/*
 * Holds one ChatEmoji behind a getter and setter; the reference stays null until set.
 */
package com.elrania.common.chat.dto;

import com.elrania.common.chat.ChatEmoji;

public class ChatEmojiDTO {

    private ChatEmoji chatEmoji;

    public ChatEmoji getChatEmoji() {
        return chatEmoji;
    }

    public void setChatEmoji(ChatEmoji chatEmoji) {
        this.chatEmoji = chatEmoji;
    }
}
