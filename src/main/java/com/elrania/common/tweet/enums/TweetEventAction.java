/*
 * Names the actions recorded on a tweet: the same creation, deletion and review outcomes as
 * comments, plus TRIGGER_HOT for triggering the hot state, each with a Chinese label.
 */
package com.elrania.common.tweet.enums;

public enum TweetEventAction {
    /**
     * 创建
     */
    INIT("创建"),
    /**
     * 删除
     */
    DELETE("删除"),
    /**
     * 机器驳回
     */
    AUTO_REVIEW_REJECT("机审驳回"),
    /**
     * 机器通过
     */
    AUTO_REVIEW_PASS("机审通过"),
    /**
     * 手动通过审核
     */
    MANUAL_PASS("手动通过审核"),
    /**
     * 手动驳回审核
     */
    MANUAL_REJECT("手动驳回审核"),
    /**
     * 触发热门
     */
    TRIGGER_HOT("触发热门");

    private final String description;

    TweetEventAction(String description) {
        this.description = description;
    }
}
