/*
 * A reply to a comment, holding its text and a like count; agreeNum, starting at zero, is the only
 * settable field.
 */
package com.elrania.common.tweet;

import com.elrania.common.base.BaseEntity;

/**
 * 评论的回复
 */
public class TweetReply extends BaseEntity {
    // 回复内容
    private String text = null;
    // 点赞数
    private Integer agreeNum = 0;

    public String getText() {
        return text;
    }

    public Integer getAgreeNum() {
        return agreeNum;
    }

    public void setAgreeNum(Integer agreeNum) {
        this.agreeNum = agreeNum;
    }
}
