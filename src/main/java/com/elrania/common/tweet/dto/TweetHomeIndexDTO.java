/*
 * Bundles one response: a page of tweets, an unread notice count, slide, newest and generic panel
 * data, and a notice icon. All of these are public fields that start null.
 */
package com.elrania.common.tweet.dto;

import com.elrania.common.base.MHIcon;
import com.elrania.common.tweet.Feeder;

public class TweetHomeIndexDTO {

    //动态推荐列表
    public Feeder<TweetDTO> tweetFeeder;

    //未读通知数
    public Integer unreadNotifyCount;

    //快捷操作数据
    public TweetNewestPanelData tweetNewestPanelData;

    //轮播图数据
    public TweetSlidePanelData tweetSlidePanelData;

    //公告数据
    public MHIcon tweetNoticeIconData;

    public TweetPanelData tweetPanelData;

}
