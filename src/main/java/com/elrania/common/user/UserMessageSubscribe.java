/*
 * Records one user's subscription setting for one message category on one platform. It holds which
 * channels are on, as bits, an optional notification time window, display texts, an action URL and
 * whether the user is subscribed. Accessors store values as given without checks.
 */
package com.elrania.common.user;

import com.elrania.common.base.BaseEntity;
import com.elrania.common.base.enums.PlatformType;
import com.elrania.common.message.enums.MessageCategory;
import com.elrania.common.user.enums.UserMessageSubscribeChannel;

import java.util.Date;

public class UserMessageSubscribe extends BaseEntity {

    /**
     * Primitive flag defaulting to false; exposed through isSystemSwitch and setSystemSwitch
     * rather than a get prefix.
     */
    private boolean isSystemSwitch = false;

    /**
     * Null until set; nothing here ties it to the other fields.
     */
    private String userUuid = null;

    // Subscribe Message Category
    private MessageCategory messageCategory = MessageCategory.NONE;

    // Application Platform
    private PlatformType platform = PlatformType.MAIN_MP;

    // UserMessageSubscribeChannel bits
    private Integer channelBits = UserMessageSubscribeChannel.defaultChannelBits();

    // 通知时段
    private Date notifyStartTime = null;
    /**
     * Paired with notifyStartTime; both start null, and this class does not check that start comes
     * before end.
     */
    private Date notifyEndTime = null;

    // 描述
    private String title;
    /**
     * title, note, closeDescription and subscribeActionUrl have no initializer and so start null.
     */
    private String note;
    private String closeDescription;
    private String subscribeActionUrl;

    /**
     * Boxed with no default, so it has three states: null until set, then true or false; the
     * accessors are named getSubscribe and setSubscribe.
     */
    private Boolean isSubscribe;

    public String getUserUuid() {
        return userUuid;
    }

    public void setUserUuid(String userUuid) {
        this.userUuid = userUuid;
    }

    public MessageCategory getMessageCategory() {
        return messageCategory;
    }

    public void setMessageCategory(MessageCategory messageCategory) {
        this.messageCategory = messageCategory;
    }

    public PlatformType getPlatform() {
        return platform;
    }

    public void setPlatform(PlatformType platform) {
        this.platform = platform;
    }

    /**
     * Returns the boxed bits, which start from UserMessageSubscribeChannel.defaultChannelBits()
     * when the object is built.
     */
    public Integer getChannelBits() {
        return channelBits;
    }

    public void setChannelBits(Integer channelBits) {
        this.channelBits = channelBits;
    }

    public Date getNotifyStartTime() {
        return notifyStartTime;
    }

    public void setNotifyStartTime(Date notifyStartTime) {
        this.notifyStartTime = notifyStartTime;
    }

    public Date getNotifyEndTime() {
        return notifyEndTime;
    }

    public void setNotifyEndTime(Date notifyEndTime) {
        this.notifyEndTime = notifyEndTime;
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

    public boolean isSystemSwitch() {
        return isSystemSwitch;
    }

    public void setSystemSwitch(boolean systemSwitch) {
        isSystemSwitch = systemSwitch;
    }
}
