/*
 * One page of the recommended post feed; the list starts empty rather than null.
 */
package com.elrania.common.tweet.dto;

import java.util.ArrayList;
import java.util.List;

/**
 * 动态推荐流的一页
 */
public class TweetReDTO {
    private List<TweetDTO> tweetList = new ArrayList<>();

    public List<TweetDTO> getTweetList() {
        return tweetList;
    }
}
