/*
 * Wraps a TweetTopic for output with a User and two counters. The counters start at 0 rather than
 * null, so a topic whose counts are never filled still reports zero.
 */
package com.elrania.common.tweet.dto;

import com.elrania.common.tweet.TweetTopic;
import com.elrania.common.user.User;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

public class TweetTopicDTO {
    private TweetTopic tweetTopic;
    private User user;

    //内部参与数量
    private Integer interactiveNum = 0;

    //外部查看数量
    private Integer externalViewNum = 0;

    /**
     * Null gives null; otherwise returns a new wrapper around the same topic, with user null and
     * both counts 0.
     */
    public static TweetTopicDTO convertToTweetTopicDTO(TweetTopic tweetTopic) {
        if (tweetTopic == null) {
            return null;
        }

        TweetTopicDTO tweetTopicDTO = new TweetTopicDTO();
        tweetTopicDTO.setTweetTopic(tweetTopic);

        return tweetTopicDTO;
    }

    /**
     * A null list becomes empty, and null items map to null entries, so [t1, null, t2] gives
     * [dto1, null, dto2].
     */
    public static List<TweetTopicDTO> convertToTweetTopicDTOs(List<TweetTopic> tweetTopics) {
        return Optional.ofNullable(tweetTopics)
                .orElse(new ArrayList<>())
                .stream()
                .map(TweetTopicDTO::convertToTweetTopicDTO)
                .collect(Collectors.toList());
    }

    public TweetTopic getTweetTopic() {
        return tweetTopic;
    }

    public void setTweetTopic(TweetTopic tweetTopic) {
        this.tweetTopic = tweetTopic;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public Integer getInteractiveNum() {
        return interactiveNum;
    }

    /**
     * This accepts null, which replaces the 0 default and makes the getter return null.
     */
    public void setInteractiveNum(Integer interactiveNum) {
        this.interactiveNum = interactiveNum;
    }

    public Integer getExternalViewNum() {
        return externalViewNum;
    }

    public void setExternalViewNum(Integer externalViewNum) {
        this.externalViewNum = externalViewNum;
    }
}
