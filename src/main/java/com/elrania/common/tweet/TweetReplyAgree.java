/*
 * Records one user's agree or disagree on a reply, storing the tweet and comment uuids as well as
 * the reply uuid.
 */
package com.elrania.common.tweet;

import com.elrania.common.base.BaseEntity;

public class TweetReplyAgree extends BaseEntity {

    //动态uuid
    private String tweetUuid = null;

    //动态评论uuid
    private String tweetCommentUuid = null;

    //回复uuid
    private String tweetReplyUuid = null;

    //用户uuid
    private String userUuid = null;

    //点赞与点踩
    private Boolean agree = null;
}
