/*
 * Bundles the three user records shown for one popular guest: the account, its portrait and its
 * profile. Each is a plain field with a getter and setter, so a caller assembles the guest by
 * setting them one by one; any part left unset stays null.
 */
package com.elrania.common.popular;

import com.elrania.common.base.BaseEntity;
import com.elrania.common.user.User;
import com.elrania.common.user.UserPortrait;
import com.elrania.common.user.UserProfile;

/**
 * 首页热门嘉宾
 */
public class PopularGuest extends BaseEntity {
    private User user;
    private UserPortrait userPortrait;
    private UserProfile userProfile;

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

    public UserProfile getUserProfile() {
        return userProfile;
    }

    public void setUserProfile(UserProfile userProfile) {
        this.userProfile = userProfile;
    }
}
