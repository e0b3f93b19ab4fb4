/*
 * Pairs a UserPortrait with its User in a private-field bean. Both fields start null, and the
 * setters store references as given, so nothing ties the portrait to that user.
 */
package com.elrania.common.user.dto;

import com.elrania.common.user.User;
import com.elrania.common.user.UserPortrait;

public class UserPortraitDTO {
    private UserPortrait userPortrait;
    private User user;

    public UserPortrait getUserPortrait() {
        return userPortrait;
    }

    public void setUserPortrait(UserPortrait userPortrait) {
        this.userPortrait = userPortrait;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }
}
