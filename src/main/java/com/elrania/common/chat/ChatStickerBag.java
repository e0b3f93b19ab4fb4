/*
 * Read-only sticker bag whose primitive stickerShowName defaults to false; iconUrl stays null
 * until written.
 */
package com.elrania.common.chat;

import com.elrania.common.base.BaseEntity;

/**
 * 贴图包
 */
public class ChatStickerBag extends BaseEntity {
    // 图标
    private String iconUrl = null;
    // 是否展示贴图名称
    private boolean stickerShowName = false;

    public String getIconUrl() {
        return iconUrl;
    }

    public boolean getStickerShowName() {
        return stickerShowName;
    }
}
