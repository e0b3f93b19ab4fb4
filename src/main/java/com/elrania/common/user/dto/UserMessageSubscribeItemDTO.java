/*
 * Describes one subscribable message category group by its code, title, note, closing hint, action
 * URL and on/off flag, as a plain bean with getters and setters.
 */
package com.elrania.common.user.dto;

import com.elrania.common.user.enums.MessageCategoryGroupType;

public class UserMessageSubscribeItemDTO {
    /**
     * Category group enum that identifies this item; it stays null until setCode is called.
     */
    private MessageCategoryGroupType code;
    private String title;
    private String note;
    private String closeDescription;
    private String subscribeActionUrl;
    /**
     * Starts as false so a freshly built item reads as not subscribed, but setSubscribe(null) can
     * still make it null.
     */
    private Boolean isSubscribe = false;

    public UserMessageSubscribeItemDTO() {
    }

    public MessageCategoryGroupType getCode() {
        return code;
    }

    public void setCode(MessageCategoryGroupType code) {
        this.code = code;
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

    public Boolean getSubscribe() {
        return isSubscribe;
    }

    public void setSubscribe(Boolean subscribe) {
        isSubscribe = subscribe;
    }
}
