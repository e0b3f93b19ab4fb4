/*
 * Read-only emoji bag: iconUrl starts as null and stickerShowName as false, so a bag without the
 * flag shows no names.
 */
package com.elrania.common.chat;

import com.elrania.common.base.BaseEntity;

/**
 * 表情包
 */
public class ChatEmojiBag extends BaseEntity {
    // 图标
    private String iconUrl = null;
    // 是否展示表情名称
    private boolean stickerShowName = false;

    public String getIconUrl() {
        return iconUrl;
    }

    public boolean getStickerShowName() {
        return stickerShowName;
    }
}
