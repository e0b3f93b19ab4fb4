/*
 * Records one user's agree or disagree on one comment, storing the tweet uuid alongside the
 * comment uuid.
 */
package com.elrania.common.tweet;

import com.elrania.common.base.BaseEntity;

public class TweetCommentAgree extends BaseEntity {

    //动态uuid
    private String tweetUuid = null;

    //动态评论的uuid
    private String tweetCommentUuid = null;

    //用户uuid
    private String userUuid = null;

    //点赞与点踩
    private Boolean agree = null;
}
