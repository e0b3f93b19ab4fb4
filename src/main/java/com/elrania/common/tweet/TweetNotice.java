/*
 * A notice addressed to one user about a tweet, comment or reply, tagged with a notice type. The
 * read and deleted flags start false.
 */
package com.elrania.common.tweet;

import com.elrania.common.base.BaseEntity;
import com.elrania.common.tweet.enums.TweetNoticeType;

public class TweetNotice extends BaseEntity {

    //返回的用户uuid
    public String userUuid = null;

    //动态uuid
    public String tweetUuid = null;

    //评论uuid
    public String tweetCommentUuid = null;

    //回复uuid
    public String tweetReplyUuid = null;

    //消息通知类型
    public TweetNoticeType type = null;

    //标记已读  - 消息通知
    public Boolean read = false;

    //标记删除
    public Boolean deleted = false;

    /**
     * Sets the four uuids and the type; read and deleted keep their false defaults. Nothing here
     * checks for null, so a notice can omit the comment or reply uuid.
     */
    public TweetNotice(String userUuid, String tweetUuid, String tweetCommentUuid, String tweetReplyUuid, TweetNoticeType type) {
        this.userUuid = userUuid;
        this.tweetUuid = tweetUuid;
        this.tweetCommentUuid = tweetCommentUuid;
        this.tweetReplyUuid = tweetReplyUuid;
        this.type = type;
    }



}
