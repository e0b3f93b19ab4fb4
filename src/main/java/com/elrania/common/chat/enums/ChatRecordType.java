/*
 * Lists the kinds of chat record, each carrying a public Chinese description label; two constants
 * are system kinds.
 */
package com.elrania.common.chat.enums;

public enum ChatRecordType {
    TEXT("文本"), PICTURE("图片"), STICKER("贴图表情 gif表情"), SYSTEM_SECURITY_HINT("系统-安全提醒"), SYSTEM_ICE_BREAK("系统-破冰活动");

    public final String description;

    ChatRecordType(String description) {
        this.description = description;
    }
}
