/*
 * Combines a notice with a related comment, picture urls, a tweet-deleted flag, the notified user,
 * and the sender with a profile. All of these are public and null until filled.
 */
package com.elrania.common.tweet.dto;

import com.elrania.common.tweet.TweetComment;
import com.elrania.common.tweet.TweetNotice;
import com.elrania.common.user.User;
import com.elrania.common.user.UserProfile;

public class TweetNoticeDTO {

    //信息通知
    public TweetNotice tweetNotice;

    //动态评论
    public TweetComment tweetComment;

    //动态图片地址
    public String tweetPictureUrls;

    //动态历史被删除
    public Boolean tweetDelete;

    //通知用户
    public User user;

    //发送用户
    public User sender;

    //发送用户画像
    public UserProfile senderProfile;


}
