/*
 * Wraps a TweetComment for output with a user, an agree flag, a delete flag and picture urls. The
 * converters set only the comment, so the other four fields stay null until a caller fills them.
 */
package com.elrania.common.tweet.dto;

import com.elrania.common.tweet.TweetComment;
import com.elrania.common.user.dto.UserDTO;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

public class TweetCommentDTO {
    private TweetComment tweetComment;
    private UserDTO user;

    private Boolean agree;
    private Boolean delete;
    private String tweetPictureUrls;

    /**
     * Null in gives null out; the returned wrapper refers to the same TweetComment that was passed
     * in.
     */
    public static TweetCommentDTO convertToTweetCommentDTO(TweetComment tweetComment) {
        if (tweetComment == null) {
            return null;
        }

        TweetCommentDTO tweetCommentDTO = new TweetCommentDTO();
        tweetCommentDTO.setTweetComment(tweetComment);

        return tweetCommentDTO;
    }

    /**
     * Maps each element through convertToTweetCommentDTO. A null list gives an empty list, and
     * null elements stay null: [c1, null] gives [dto1, null].
     */
    public static List<TweetCommentDTO> convertToTweetCommentDTOs(List<TweetComment> tweetComments) {
        return Optional.ofNullable(tweetComments)
                .orElse(new ArrayList<>())
                .stream()
                .map(TweetCommentDTO::convertToTweetCommentDTO)
                .collect(Collectors.toList());
    }


    public TweetComment getTweetComment() {
        return tweetComment;
    }

    public void setTweetComment(TweetComment tweetComment) {
        this.tweetComment = tweetComment;
    }

    public UserDTO getUser() {
        return user;
    }

    public void setUser(UserDTO user) {
        this.user = user;
    }

    public Boolean getAgree() {
        return agree;
    }

    /**
     * The field is a boxed Boolean, so null means unset, which is distinct from true and false.
     */
    public void setAgree(Boolean agree) {
        this.agree = agree;
    }

    public Boolean getDelete() {
        return delete;
    }

    public void setDelete(Boolean delete) {
        this.delete = delete;
    }

    public String getTweetPictureUrls() {
        return tweetPictureUrls;
    }

    public void setTweetPictureUrls(String tweetPictureUrls) {
        this.tweetPictureUrls = tweetPictureUrls;
    }
}
