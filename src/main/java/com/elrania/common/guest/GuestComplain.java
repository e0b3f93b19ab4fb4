/*
 * Records a complaint one user files against a guest user: the complainant's name and uuid, a
 * reason and its category, the target's uuid, picture URLs held in one string, a processing status
 * and a result text. Status starts at NEW, and result stays null until a caller writes it. The
 * last block holds the loaded users and portraits for both sides, and these are set apart from the
 * uuid fields.
 */
package com.elrania.common.guest;

import com.elrania.common.base.BaseEntity;
import com.elrania.common.guest.enums.GuestComplainStatus;
import com.elrania.common.user.User;
import com.elrania.common.user.UserPortrait;

public class GuestComplain extends BaseEntity {

    private String name;  //投诉人名称

    private String userUuid;  //用户uuid

    private String reason;  //投诉理由

    private String reasonType;  //投诉类别

    private String guestUserUuid;  //被投诉用户id

    /**
     * Has no default. Read it together with status, since nothing here sets one when the other
     * changes.
     */
    private String result;  //结果

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUserUuid() {
        return userUuid;
    }

    public void setUserUuid(String userUuid) {
        this.userUuid = userUuid;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getGuestUserUuid() {
        return guestUserUuid;
    }

    public void setGuestUserUuid(String guestUserUuid) {
        this.guestUserUuid = guestUserUuid;
    }

    public String getPictureUrls() {
        return pictureUrls;
    }

    public void setPictureUrls(String pictureUrls) {
        this.pictureUrls = pictureUrls;
    }

    /**
     * Kept as a single String rather than a list.
     */
    private String pictureUrls;

    /**
     * Each new complaint starts as NEW, and only setStatus moves it on.
     */
    private GuestComplainStatus status = GuestComplainStatus.NEW;

    public GuestComplainStatus getStatus() {
        return status;
    }

    public void setStatus(GuestComplainStatus status) {
        this.status = status;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getReasonType() {
        return reasonType;
    }

    public void setReasonType(String reasonType) {
        this.reasonType = reasonType;
    }

    /**
     * Each stays null until a caller sets it, and setting a uuid does not touch it.
     */
    private User user;
    private User guestUser;
    private UserPortrait userPortrait;
    private UserPortrait guestUserPortrait;

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public User getGuestUser() {
        return guestUser;
    }

    public void setGuestUser(User guestUser) {
        this.guestUser = guestUser;
    }

    public UserPortrait getUserPortrait() {
        return userPortrait;
    }

    public void setUserPortrait(UserPortrait userPortrait) {
        this.userPortrait = userPortrait;
    }

    public UserPortrait getGuestUserPortrait() {
        return guestUserPortrait;
    }

    public void setGuestUserPortrait(UserPortrait guestUserPortrait) {
        this.guestUserPortrait = guestUserPortrait;
    }
}
