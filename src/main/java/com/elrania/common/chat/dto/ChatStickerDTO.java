/*
 * Holds a single ChatSticker through a getter and setter, starting null until setChatSticker
 * assigns one.
 */
package com.elrania.common.chat.dto;

import com.elrania.common.chat.ChatSticker;

public class ChatStickerDTO {

    private ChatSticker chatSticker;

    public ChatSticker getChatSticker() {
        return chatSticker;
    }

    public void setChatSticker(ChatSticker chatSticker) {
        this.chatSticker = chatSticker;
    }
}
