/*
 * Tells how an inbox message is presented: as plain text, as a jump within the mini program, or as
 * a jump to an H5 page inside it.
 */
package com.elrania.common.tweet.enums;

public enum TweetMessageInboxType {

    TEXT("纯文本"),

    /**
     * 小程序内跳转
     */
    MINI_PROGRAM("小程序内跳转"),

    /**
     * 小程序内跳转h5
     */
    WEB("小程序内跳转h5"),

    ;

    private final String description;

    TweetMessageInboxType(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }
}
