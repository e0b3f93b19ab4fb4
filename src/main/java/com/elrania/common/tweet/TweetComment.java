/*
 * Represents one comment on a post, linked by tweetUuid, with its text, a like counter starting at
 * zero and a deleted flag starting false; only the like counter can be changed through a setter.
 */
package com.elrania.common.tweet;

import com.elrania.common.base.BaseEntity;

/**
 * 动态的评论
 */
public class TweetComment extends BaseEntity {
    // 动态uuid
    private String tweetUuid = null;
    // 评论内容
    private String text = null;
    // 点赞数
    private Integer agreeNum = 0;
    // 是否已删除
    private Boolean deleted = false;

    public String getTweetUuid() {
        return tweetUuid;
    }

    public String getText() {
        return text;
    }

    public Integer getAgreeNum() {
        return agreeNum;
    }

    public void setAgreeNum(Integer agreeNum) {
        this.agreeNum = agreeNum;
    }

    public Boolean getDeleted() {
        return deleted;
    }
}
