/*
 * Stores one post: the author's uuid, text, pictures as a JSON string starting as an empty array,
 * link cards as JSON in TweetLinkInfoDTO form, an anonymity flag and two counters starting at
 * zero. Only agreeNum has a setter, so a like count can change on the object while every other
 * field is read-only here.
 */
package com.elrania.common.tweet;

import com.elrania.common.base.BaseEntity;

/**
 * 动态
 */
public class Tweet extends BaseEntity {
    // 发布用户uuid
    private String userUuid = null;
    // 文字
    private String text = null;
    // 图片(json)
    private String pictureUrls = "[]";
    // 链接卡片(json, TweetLinkInfoDTO)
    private String cardLinks = null;
    // 是否匿名（潜水）发布
    private Boolean underwater = false;
    // 评论数
    private Integer commentNum = 0;
    // 点赞数
    private Integer agreeNum = 0;

    public String getUserUuid() {
        return userUuid;
    }

    public String getText() {
        return text;
    }

    public String getPictureUrls() {
        return pictureUrls;
    }

    public String getCardLinks() {
        return cardLinks;
    }

    public Boolean getUnderwater() {
        return underwater;
    }

    public Integer getCommentNum() {
        return commentNum;
    }

    public Integer getAgreeNum() {
        return agreeNum;
    }

    public void setAgreeNum(Integer agreeNum) {
        this.agreeNum = agreeNum;
    }
}
