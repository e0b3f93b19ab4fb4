/*
 * Wraps a TweetEvent with sender and receiver User objects, which the converters leave null for
 * callers to set.
 */
package com.elrania.common.tweet.dto;

import com.elrania.common.tweet.TweetEvent;
import com.elrania.common.user.User;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

public class TweetEventDTO {

    private TweetEvent tweetEvent;
    private User sender;
    private User receiver;

    /**
     * Returns null for null; otherwise the wrapper holds the given event itself, with sender and
     * receiver null.
     */
    public static TweetEventDTO convertToTweetEventDTO(TweetEvent tweetEvent) {
        if (tweetEvent == null) {
            return null;
        }

        TweetEventDTO tweetEventDTO = new TweetEventDTO();
        tweetEventDTO.setTweetEvent(tweetEvent);

        return tweetEventDTO;
    }

    /**
     * Converts a list one element at a time; a null list yields an empty list, and each null
     * element yields a null entry in the same position.
     */
    public static List<TweetEventDTO> convertToTweetEventDTOs(List<TweetEvent> tweetEvents) {
        return Optional.ofNullable(tweetEvents)
                .orElse(new ArrayList<>())
                .stream()
                .map(TweetEventDTO::convertToTweetEventDTO)
                .collect(Collectors.toList());
    }

    public TweetEvent getTweetEvent() {
        return tweetEvent;
    }

    public void setTweetEvent(TweetEvent tweetEvent) {
        this.tweetEvent = tweetEvent;
    }

    public User getSender() {
        return sender;
    }

    public void setSender(User sender) {
        this.sender = sender;
    }

    public User getReceiver() {
        return receiver;
    }

    public void setReceiver(User receiver) {
        this.receiver = receiver;
    }
}
