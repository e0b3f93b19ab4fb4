/*
 * Mutable holder for one ChatStickerBag with a plain getter and setter; the field is null until
 * set.
 */
package com.elrania.common.chat.dto;

import com.elrania.common.chat.ChatStickerBag;

public class ChatStickerBagDTO {

    private ChatStickerBag chatStickerBag;

    public ChatStickerBag getChatStickerBag() {
        return chatStickerBag;
    }

    public void setChatStickerBag(ChatStickerBag chatStickerBag) {
        this.chatStickerBag = chatStickerBag;
    }
}
