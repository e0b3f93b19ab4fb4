/*
 * Lists the review states of a comment, from machine review and staff review to a final pass or
 * reject; each constant carries a Chinese label.
 */
package com.elrania.common.tweet.enums;

public enum TweetCommentReviewStatus {
    /**
     * 初始状态
     */
    AUTO_REVIEWING("机器审核中"),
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
    REJECT("审核驳回");

    private final String description;

    TweetCommentReviewStatus(String description) {
        this.description = description;
    }
}
