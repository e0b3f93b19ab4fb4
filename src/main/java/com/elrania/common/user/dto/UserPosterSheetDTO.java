/*
 * Pairs a UserPosterSheet with its User in a private-field bean. Both start null, and the
 * accessors pass references through unchanged with no check that they match.
 */
package com.elrania.common.user.dto;

import com.elrania.common.user.User;
import com.elrania.common.user.UserPosterSheet;

public class UserPosterSheetDTO {
    private User user;
    private UserPosterSheet userPosterSheet;

    public UserPosterSheet getUserPosterSheet() {
        return userPosterSheet;
    }

    public void setUserPosterSheet(UserPosterSheet userPosterSheet) {
        this.userPosterSheet = userPosterSheet;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }
}
