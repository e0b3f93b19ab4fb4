/*
 * Joins one tweet to one topic through their two uuids.
 */
package com.elrania.common.tweet;

import com.elrania.common.base.BaseEntity;

public class TweetTopicLink extends BaseEntity {

    //动态话题uuid
    private String tweetTopicUuid = null;

    //动态uuid
    private String tweetUuid = null;

}
