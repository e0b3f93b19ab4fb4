/*
 * Carries the same two uuids as TweetTopicLink plus a topic name, as a plain bean with accessors
 * and no BaseEntity parent.
 */
package com.elrania.common.tweet.dto;

public class TweetTopicLinkDTO {

    //动态话题uuid
    private String tweetTopicUuid = null;

    //动态uuid
    private String tweetUuid = null;

    //话题名
    private String name = null;

    public String getTweetTopicUuid() {
        return tweetTopicUuid;
    }

    public void setTweetTopicUuid(String tweetTopicUuid) {
        this.tweetTopicUuid = tweetTopicUuid;
    }

    public String getTweetUuid() {
        return tweetUuid;
    }

    public void setTweetUuid(String tweetUuid) {
        this.tweetUuid = tweetUuid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
