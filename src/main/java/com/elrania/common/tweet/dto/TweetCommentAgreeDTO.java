/*
 * Wraps a TweetCommentAgree record, with static converters for one item or a list.
 */
package com.elrania.common.tweet.dto;

import com.elrania.common.tweet.TweetCommentAgree;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

public class TweetCommentAgreeDTO {
    private TweetCommentAgree tweetCommentAgree;

    /**
     * Gives null back for null; otherwise returns a new wrapper holding the same record, not a
     * copy.
     */
    public static TweetCommentAgreeDTO convertToTweetCommentAgreeDTO(TweetCommentAgree tweetCommentAgree) {
        if (tweetCommentAgree == null) {
            return null;
        }

        TweetCommentAgreeDTO tweetCommentAgreeDTO = new TweetCommentAgreeDTO();
        tweetCommentAgreeDTO.setTweetCommentAgree(tweetCommentAgree);

        return tweetCommentAgreeDTO;
    }

    /**
     * Treats a null list as empty and returns an empty list; null elements are kept as null
     * entries, so the output is as long as the input.
     */
    public static List<TweetCommentAgreeDTO> convertToTweetCommentAgreeDTOs(List<TweetCommentAgree> tweetCommentAgrees) {
        return Optional.ofNullable(tweetCommentAgrees)
                .orElse(new ArrayList<>())
                .stream()
                .map(TweetCommentAgreeDTO::convertToTweetCommentAgreeDTO)
                .collect(Collectors.toList());
    }

    public TweetCommentAgree getTweetCommentAgree() {
        return tweetCommentAgree;
    }

    public void setTweetCommentAgree(TweetCommentAgree tweetCommentAgree) {
        this.tweetCommentAgree = tweetCommentAgree;
    }
}
