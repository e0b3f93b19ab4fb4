/*
 * Kinds of user notification: new comments or replies, likes on tweets, comments and replies, and
 * mentions; the label is a public field.
 */
package com.elrania.common.tweet.enums;

public enum TweetNoticeType {

    COMMENT("新评论"),
    REPLY("新回复"),
    TWEET_AGREE("动态点赞"),
    COMMENT_AGREE("评论点赞"),
    REPLY_AGREE("回复点赞"),
    AT_USER("被提及");
    public final String description;

    TweetNoticeType(String description) {
        this.description = description;
    }
}
