/*
 * Wraps a single ChatEmojiBag in a mutable holder; the field stays null until setChatEmojiBag
 * assigns one.
 */
package com.elrania.common.chat.dto;

import com.elrania.common.chat.ChatEmojiBag;

public class ChatEmojiBagDTO {

    private ChatEmojiBag chatEmojiBag;

    public ChatEmojiBag getChatEmojiBag() {
        return chatEmojiBag;
    }

    public void setChatEmojiBag(ChatEmojiBag chatEmojiBag) {
        this.chatEmojiBag = chatEmojiBag;
    }
}
