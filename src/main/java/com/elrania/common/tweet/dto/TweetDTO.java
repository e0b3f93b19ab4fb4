/*
 * Assembles what a feed shows for one post: the Tweet, its author's User and UserProfile, a
 * same-city flag, whether the current user liked it, its topics and its first comments. Both lists
 * start empty rather than null, so callers can iterate without a null check; only agree has a
 * setter, so a like can update the item in place.
 */
package com.elrania.common.tweet.dto;

import com.elrania.common.tweet.Tweet;
import com.elrania.common.user.User;
import com.elrania.common.user.UserProfile;
import java.util.ArrayList;
import java.util.List;

/**
 * 动态及其发布者、话题和前几条评论
 */
public class TweetDTO {
    private Tweet tweet;
    private User user;
    private UserProfile userProfile;
    // 是否同城
    private Boolean sameCity = false;
    // 当前用户是否已点赞
    private Boolean agree = false;
    // 所属话题
    private List<TweetTopicLinkDTO> topicList = new ArrayList<>();
    // 前几条评论
    private List<TweetCommentDTO> commentDTOList = new ArrayList<>();

    public Tweet getTweet() {
        return tweet;
    }

    public User getUser() {
        return user;
    }

    public UserProfile getUserProfile() {
        return userProfile;
    }

    public Boolean getSameCity() {
        return sameCity;
    }

    public Boolean getAgree() {
        return agree;
    }

    public void setAgree(Boolean agree) {
        this.agree = agree;
    }

    public List<TweetTopicLinkDTO> getTopicList() {
        return topicList;
    }

    public List<TweetCommentDTO> getCommentDTOList() {
        return commentDTOList;
    }
}
