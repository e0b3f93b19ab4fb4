/*
 * Wraps a TweetReplyAgree record, with converters for one item or a list.
 */
package com.elrania.common.tweet.dto;

import com.elrania.common.tweet.TweetReplyAgree;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

public class TweetReplyAgreeDTO {
    private TweetReplyAgree tweetReplyAgree;

    /**
     * Null input gives null; any other input is wrapped as is, without copying.
     */
    public static TweetReplyAgreeDTO convertToTweetReplyAgreeDTO(TweetReplyAgree tweetReplyAgree) {
        if (tweetReplyAgree == null) {
            return null;
        }

        TweetReplyAgreeDTO tweetReplyAgreeDTO = new TweetReplyAgreeDTO();
        tweetReplyAgreeDTO.setTweetReplyAgree(tweetReplyAgree);

        return tweetReplyAgreeDTO;
    }

    /**
     * A null list is replaced by an empty one, so the result is never null. Null elements stay as
     * null entries, which keeps positions aligned with the input.
     */
    public static List<TweetReplyAgreeDTO> convertToTweetReplyAgreeDTOs(List<TweetReplyAgree> tweetReplyAgrees) {
        return Optional.ofNullable(tweetReplyAgrees)
                .orElse(new ArrayList<>())
                .stream()
                .map(TweetReplyAgreeDTO::convertToTweetReplyAgreeDTO)
                .collect(Collectors.toList());
    }

    public TweetReplyAgree getTweetReplyAgree() {
        return tweetReplyAgree;
    }

    public void setTweetReplyAgree(TweetReplyAgree tweetReplyAgree) {
        this.tweetReplyAgree = tweetReplyAgree;
    }
}
