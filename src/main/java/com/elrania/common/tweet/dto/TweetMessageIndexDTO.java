/*
 * Bundles one page of inbox entries with two unread counts, one for comments and one for agrees.
 */
package com.elrania.common.tweet.dto;

import com.elrania.common.tweet.Feeder;

public class TweetMessageIndexDTO {

    /**
     * 收件箱分页
     */
    public Feeder<TweetInboxDTO> tweetInboxFeeder;

    /**
     * 消息评论图标角标
     */
    public Integer notifyCommentUnreadCount;

    /**
     * 消息点赞图标角标
     */
    public Integer notifyAgreeUnreadCount;
}
