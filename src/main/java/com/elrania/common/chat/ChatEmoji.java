/*
 * Stores one chat emoji: the bag it belongs to, by uuid, its name, an image url from emojipedia, a
 * custom code, and an on-shelf or off-shelf status that starts at EmojiStatus.OK. All fields are
 * plain properties without validation. The link to the bag is only the uuid string, so a missing
 * or changed bag is not detected here.
 */
package com.elrania.common.chat;

import com.elrania.common.base.BaseEntity;
import com.elrania.common.chat.enums.EmojiStatus;

public class ChatEmoji extends BaseEntity {

    /**
     * emojibagUuid；
     */
    private String emojiBagUuid = null;

    /**
     * 名称；
     */
    private String name = null;

    /**
     * emojipedia 中的图片 url；
     */
    private String emojipediaUrl = null;

    /**
     * 上下架状态
     */
    private EmojiStatus status = EmojiStatus.OK;

    /**
     * 自定义表情的 code 码
     */
    private String code = null;

    public String getEmojiBagUuid() {
        return emojiBagUuid;
    }

    public void setEmojiBagUuid(String emojiBagUuid) {
        this.emojiBagUuid = emojiBagUuid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEmojipediaUrl() {
        return emojipediaUrl;
    }

    public void setEmojipediaUrl(String emojipediaUrl) {
        this.emojipediaUrl = emojipediaUrl;
    }

    public EmojiStatus getStatus() {
        return status;
    }

    public void setStatus(EmojiStatus status) {
        this.status = status;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
