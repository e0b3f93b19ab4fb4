/*
 * Lists the review states of a tweet: machine review with its own rejection, staff review, pass or
 * reject, plus a hot-review state with second-pass and second-reject outcomes.
 */
package com.elrania.common.tweet.enums;

public enum TweetReviewStatus {
    /**
     * 初始状态
     */
    AUTO_REVIEWING("机器审核中"),
    /**
     * 机器驳回
     */
    AUTO_REJECT("机器驳回"),
    /**
     * 人工审核中
     */
    STAFF_REVIEWING("人工审核中"),
    /**
     * 通过
     */
    PASS("审核通过"),
    /**
     * 驳回
     */
    REJECT("审核驳回"),

    HOT_REVIEWING("热门审核中"),

    SECOND_PASS("二次通过"),

    SECOND_REJECT("二次驳回");

    private final String description;

    TweetReviewStatus(String description) {
        this.description = description;
    }
}
