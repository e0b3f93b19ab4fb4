/*
 * Two visibility states for an emoji, each with a Chinese label.
 */
package com.elrania.common.chat.enums;

public enum EmojiStatus {
    OK("可见"), DISABLED("不可见");

    public final String description;

    EmojiStatus(String description) {
        this.description = description;
    }
}
