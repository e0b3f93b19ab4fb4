/*
 * Identifies where an inbox message came from: the system, a community announcement or its
 * preview, or a manual send by an admin.
 */
package com.elrania.common.tweet.enums;

public enum TweetInboxSourceType {

    SYSTEM("系统"),

    /**
     * 话题公告
     */
    TWEET_ANNOUNCEMENT("社区公告"),

    /**
     * 话题公告预览
     */
    TWEET_ANNOUNCEMENT_PREVIEW("社区公告预览"),

    /**
     * 管理员手动发送
     */
    ADMIN_MANUAL("管理手动发送"),
    ;

    private final String description;

    TweetInboxSourceType(String description) {
        this.description = description;
    }

    /**
     * Returns the Chinese label given to the constructor.
     */
    public String getDescription() {
        return description;
    }
}
