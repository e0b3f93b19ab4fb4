/*
 * Wraps a TweetAgree for output, with room for a user and picture urls that the converters leave
 * null for callers to fill.
 */
package com.elrania.common.tweet.dto;

import com.elrania.common.tweet.TweetAgree;
import com.elrania.common.user.dto.UserDTO;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

public class TweetAgreeDTO {
    private TweetAgree tweetAgree;
    private UserDTO user;
    private String tweetPictureUrls;

    /**
     * Returns null for null input; otherwise wraps the same instance without copying, so user and
     * tweetPictureUrls stay null.
     */
    public static TweetAgreeDTO convertToTweetAgreeDTO(TweetAgree tweetAgree) {
        if (tweetAgree == null) {
            return null;
        }

        TweetAgreeDTO tweetAgreeDTO = new TweetAgreeDTO();
        tweetAgreeDTO.setTweetAgree(tweetAgree);

        return tweetAgreeDTO;
    }

    /**
     * A null list becomes an empty result. Null elements map to null entries rather than being
     * dropped, so a list of three with one null yields three entries.
     */
    public static List<TweetAgreeDTO> convertToTweetAgreeDTOs(List<TweetAgree> tweetAgrees) {
        return Optional.ofNullable(tweetAgrees)
                .orElse(new ArrayList<>())
                .stream()
                .map(TweetAgreeDTO::convertToTweetAgreeDTO)
                .collect(Collectors.toList());
    }

    public TweetAgree getTweetAgree() {
        return tweetAgree;
    }

    public void setTweetAgree(TweetAgree tweetAgree) {
        this.tweetAgree = tweetAgree;
    }

    public UserDTO getUser() {
        return user;
    }

    public void setUser(UserDTO user) {
        this.user = user;
    }

    public String getTweetPictureUrls() {
        return tweetPictureUrls;
    }

    public void setTweetPictureUrls(String tweetPictureUrls) {
        this.tweetPictureUrls = tweetPictureUrls;
    }
}
