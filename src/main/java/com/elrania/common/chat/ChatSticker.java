/*
 * Read-only sticker holding a name and two image URLs, one full-size and one thumbnail; each stays
 * null unless its field is written.
 */
package com.elrania.common.chat;

import com.elrania.common.base.BaseEntity;

/**
 * 贴图
 */
public class ChatSticker extends BaseEntity {
    // 名称
    private String name = null;
    // 原图
    private String pictureUrl = null;
    // 缩略图
    private String thumbUrl = null;

    public String getName() {
        return name;
    }

    public String getPictureUrl() {
        return pictureUrl;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }
}
