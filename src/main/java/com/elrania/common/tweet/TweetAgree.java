/*
 * Records one user's agree or disagree on a tweet; agree starts null, so it can be true, false or
 * unset.
 */
package com.elrania.common.tweet;

import com.elrania.common.base.BaseEntity;

public class TweetAgree extends BaseEntity {

    //动态uuid
    public String tweetUuid = null;

    //用户uuid
    public String userUuid = null;

    //点赞与点踩
    public Boolean agree = null;

}
