/*
 * Wraps a TweetReply for output with two UserDTO slots, user and replyUser, and an agree flag, all
 * of which the converters leave null for callers to fill.
 */
package com.elrania.common.tweet.dto;

import com.elrania.common.tweet.TweetReply;
import com.elrania.common.user.dto.UserDTO;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

public class TweetReplyDTO {

    private TweetReply tweetReply;
    private UserDTO user;
    private UserDTO replyUser;
    private Boolean agree;

    /**
     * Null gives null; otherwise returns a new wrapper that refers to the same reply.
     */
    public static TweetReplyDTO convertToTweetReplyDTO(TweetReply tweetReply) {
        if (tweetReply == null) {
            return null;
        }

        TweetReplyDTO tweetReplyDTO = new TweetReplyDTO();
        tweetReplyDTO.setTweetReply(tweetReply);

        return tweetReplyDTO;
    }

    /**
     * Each element goes through convertToTweetReplyDTO; a null list gives an empty list and a null
     * element gives a null entry, so two inputs always give two outputs.
     */
    public static List<TweetReplyDTO> convertToTweetReplyDTOs(List<TweetReply> tweetReplies) {
        return Optional.ofNullable(tweetReplies)
                .orElse(new ArrayList<>())
                .stream()
                .map(TweetReplyDTO::convertToTweetReplyDTO)
                .collect(Collectors.toList());
    }

    public TweetReply getTweetReply() {
        return tweetReply;
    }

    public void setTweetReply(TweetReply tweetReply) {
        this.tweetReply = tweetReply;
    }

    public UserDTO getUser() {
        return user;
    }

    public void setUser(UserDTO user) {
        this.user = user;
    }

    public UserDTO getReplyUser() {
        return replyUser;
    }

    public void setReplyUser(UserDTO replyUser) {
        this.replyUser = replyUser;
    }

    public Boolean getAgree() {
        return agree;
    }

    /**
     * A null agree means unset, which is distinct from false.
     */
    public void setAgree(Boolean agree) {
        this.agree = agree;
    }
}
