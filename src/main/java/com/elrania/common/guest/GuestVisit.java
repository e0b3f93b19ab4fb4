/*
 * Records a visit relation between a user and a guest user. It holds a viewed flag for each
 * direction, an exposure string, the userUnderwater flag and a recommend label. The view flags and
 * userUnderwater start false, so a fresh record means neither side has seen the other. Loaded
 * users and portraits for both sides sit beside the uuids and are filled separately.
 */
package com.elrania.common.guest;

import com.elrania.common.base.BaseEntity;
import com.elrania.common.user.User;
import com.elrania.common.user.UserPortrait;

public class GuestVisit extends BaseEntity {
    private String userUuid;
    private String guestUserUuid;

    private Boolean userViewed = false;  //用户是否看过嘉宾

    private Boolean guestViewed = false; //嘉宾是否看过用户

    /**
     * Has no default and stays null until set.
     */
    private String exposure;

    private Boolean userUnderwater = false;  //用户是否已下架

    public String getUserUuid() {
        return userUuid;
    }

    public void setUserUuid(String userUuid) {
        this.userUuid = userUuid;
    }

    public String getGuestUserUuid() {
        return guestUserUuid;
    }

    public void setGuestUserUuid(String guestUserUuid) {
        this.guestUserUuid = guestUserUuid;
    }

    public Boolean getUserViewed() {
        return userViewed;
    }

    public void setUserViewed(Boolean userViewed) {
        this.userViewed = userViewed;
    }

    public Boolean getGuestViewed() {
        return guestViewed;
    }

    public void setGuestViewed(Boolean guestViewed) {
        this.guestViewed = guestViewed;
    }

    public String getExposure() {
        return exposure;
    }

    public void setExposure(String exposure) {
        this.exposure = exposure;
    }

    public Boolean getUserUnderwater() {
        return userUnderwater;
    }

    public void setUserUnderwater(Boolean userUnderwater) {
        this.userUnderwater = userUnderwater;
    }

    /**
     * Stay null until a caller fills them, and the uuid setters do not update them.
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

    /**
     * Belongs to the same record as the fields above. It has no default and stays null until set.
     */
    private String recommendLabel;

    public String getRecommendLabel() {
        return recommendLabel;
    }

    public void setRecommendLabel(String recommendLabel) {
        this.recommendLabel = recommendLabel;
    }
}
