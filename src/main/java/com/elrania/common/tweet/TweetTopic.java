/*
 * A topic that posts can belong to, with a name, an HTML introduction and a poster; all fields are
 * read-only here.
 */
package com.elrania.common.tweet;

import com.elrania.common.base.BaseEntity;

/**
 * 动态话题
 */
public class TweetTopic extends BaseEntity {
    // 话题名
    private String name = null;
    // 话题介绍(html)
    private String text = null;
    // 话题海报
    private String posterUrl = null;

    public String getName() {
        return name;
    }

    public String getText() {
        return text;
    }

    public String getPosterUrl() {
        return posterUrl;
    }
}
