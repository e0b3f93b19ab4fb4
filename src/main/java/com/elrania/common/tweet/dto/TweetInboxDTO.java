/*
 * Pairs an inbox message with a User; both are public and start null.
 */
package com.elrania.common.tweet.dto;

import com.elrania.common.user.User;

public class TweetInboxDTO {

    public TweetInbox tweetInbox;

    public User user;
}
