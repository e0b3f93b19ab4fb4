/*
 * Pairs a submitted UserMessageSubscribe record with the texts shown for it and an on/off flag.
 * All members are plain getters and setters over private fields, and none of the fields has a
 * default. Every value therefore reads as null until it is set, the flag included.
 */
package com.elrania.common.user.dto;

import com.elrania.common.user.UserMessageSubscribe;

/**
 * 用户消息订阅
 */
public class UserMessageSubscribeDTO {
    /**
     * {@link UserMessageSubscribe}
     * 提交消息订阅状态
     */
    private UserMessageSubscribe userMessageSubscribe;
    /**
     * 消息订阅标题
     */
    private String title;
    /**
     * 消息订阅说明
     */
    private String note;
    /**
     * 关闭订阅提示
     */
    private String closeDescription;
    /**
     * 未开启提醒跳转链接
     */
    private String subscribeActionUrl;
    /**
     * true：开启提醒
     */
    private Boolean isSubscribe;

    public UserMessageSubscribe getUserMessageSubscribe() {
        return userMessageSubscribe;
    }

    public void setUserMessageSubscribe(UserMessageSubscribe userMessageSubscribe) {
        this.userMessageSubscribe = userMessageSubscribe;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getCloseDescription() {
        return closeDescription;
    }

    public void setCloseDescription(String closeDescription) {
        this.closeDescription = closeDescription;
    }

    public String getSubscribeActionUrl() {
        return subscribeActionUrl;
    }

    public void setSubscribeActionUrl(String subscribeActionUrl) {
        this.subscribeActionUrl = subscribeActionUrl;
    }

    /**
     * The flag is a boxed Boolean left null by default, unlike UserMessageSubscribeItemDTO, whose
     * flag starts false. Under JavaBeans naming this getter and setter expose the property as
     * subscribe rather than isSubscribe.
     */
    public Boolean getSubscribe() {
        return isSubscribe;
    }

    public void setSubscribe(Boolean subscribe) {
        isSubscribe = subscribe;
    }
}
