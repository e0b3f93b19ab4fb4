/*
 * Holds the panel parts of a feed response: slides, a notice icon, newest-panel icons, an empty
 * panel type and an unread count. It carries the same items as TweetHomeIndexDTO without the tweet
 * feed, but through private fields and accessors.
 */
package com.elrania.common.tweet.dto;

import com.elrania.common.base.MHIcon;

public class TweetRecommendDTO {
    private TweetSlidePanelData tweetSlidePanelData;
    private MHIcon tweetNoticeIconData;
    private TweetNewestPanelData tweetNewestPanelData;
    private TweetPanelData tweetPanelData;
    /**
     * This is a boxed Integer, so it reads null rather than 0 until it is set.
     */
    private Integer unreadNotifyCount;

    public TweetSlidePanelData getTweetSlidePanelData() {
        return tweetSlidePanelData;
    }

    public void setTweetSlidePanelData(TweetSlidePanelData tweetSlidePanelData) {
        this.tweetSlidePanelData = tweetSlidePanelData;
    }

    /**
     * The notice icon is a single MHIcon, while the slide and newest panels each wrap a list of
     * them.
     */
    public MHIcon getTweetNoticeIconData() {
        return tweetNoticeIconData;
    }

    public void setTweetNoticeIconData(MHIcon tweetNoticeIconData) {
        this.tweetNoticeIconData = tweetNoticeIconData;
    }

    public TweetNewestPanelData getTweetNewestPanelData() {
        return tweetNewestPanelData;
    }

    public void setTweetNewestPanelData(TweetNewestPanelData tweetNewestPanelData) {
        this.tweetNewestPanelData = tweetNewestPanelData;
    }

    public TweetPanelData getTweetPanelData() {
        return tweetPanelData;
    }

    public void setTweetPanelData(TweetPanelData tweetPanelData) {
        this.tweetPanelData = tweetPanelData;
    }

    public Integer getUnreadNotifyCount() {
        return unreadNotifyCount;
    }

    public void setUnreadNotifyCount(Integer unreadNotifyCount) {
        this.unreadNotifyCount = unreadNotifyCount;
    }
}
