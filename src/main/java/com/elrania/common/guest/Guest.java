/*
 * Holds a guest record keyed to a user uuid, with a description, a visibility flag, three wxMp
 * text fields and an optional broker link made of two uuids plus a remark. After the plain columns
 * come four object fields for the user, the portrait, the broker and the broker's user. Their
 * setters are independent of the uuid setters, so whoever fills them must keep the objects and
 * uuids in agreement.
 */
package com.elrania.common.guest;

import com.elrania.common.base.BaseEntity;
import com.elrania.common.broker.Broker;
import com.elrania.common.user.User;
import com.elrania.common.user.UserPortrait;

public class Guest extends BaseEntity {
    private String description;
    private String userUuid;
    /**
     * Starts true, so a new guest is visible until set otherwise. As a Boolean it can also be set
     * to null, which callers that unbox it must allow for.
     */
    private Boolean visible = true;

    private String wxMpNo;
    private String wxMpDay;
    private String wxMpUrl;

    private String brokerUuid;

    private String brokerUserUuid;

    /**
     * Null by default, so a guest built without a broker carries no remark.
     */
    private String brokerRemark = null;

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getUserUuid() {
        return userUuid;
    }

    public void setUserUuid(String userUuid) {
        this.userUuid = userUuid;
    }

    public Boolean getVisible() {
        return visible;
    }

    public void setVisible(Boolean visible) {
        this.visible = visible;
    }

    public String getWxMpNo() {
        return wxMpNo;
    }

    public void setWxMpNo(String wxMpNo) {
        this.wxMpNo = wxMpNo;
    }

    public String getWxMpDay() {
        return wxMpDay;
    }

    public void setWxMpDay(String wxMpDay) {
        this.wxMpDay = wxMpDay;
    }

    public String getWxMpUrl() {
        return wxMpUrl;
    }

    public void setWxMpUrl(String wxMpUrl) {
        this.wxMpUrl = wxMpUrl;
    }

    public String getBrokerUuid() {
        return brokerUuid;
    }

    public void setBrokerUuid(String brokerUuid) {
        this.brokerUuid = brokerUuid;
    }

    public String getBrokerUserUuid() {
        return brokerUserUuid;
    }

    public void setBrokerUserUuid(String brokerUserUuid) {
        this.brokerUserUuid = brokerUserUuid;
    }

    public String getBrokerRemark() {
        return brokerRemark;
    }

    public void setBrokerRemark(String brokerRemark) {
        this.brokerRemark = brokerRemark;
    }

    /**
     * Nothing in this class fills these fields. Each stays null until a caller sets it, and
     * changing a uuid does not update it.
     */
    private UserPortrait userPortrait;
    private User user;
    private Broker broker;
    private User brokerUser;

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public UserPortrait getUserPortrait() {
        return userPortrait;
    }

    public void setUserPortrait(UserPortrait userPortrait) {
        this.userPortrait = userPortrait;
    }

    public Broker getBroker() {
        return broker;
    }

    public void setBroker(Broker broker) {
        this.broker = broker;
    }

    public User getBrokerUser() {
        return brokerUser;
    }

    public void setBrokerUser(User brokerUser) {
        this.brokerUser = brokerUser;
    }
}
