/*
 * Links a face verification record to the user it concerns, carrying the User and the UserProfile,
 * each settable on its own and null until set.
 */
package com.elrania.common.user;

import com.elrania.common.base.BaseEntity;

/**
 * 人脸核身认证
 */
public class UserCertificateScanFace extends BaseEntity {
    private User user;
    private UserProfile userProfile;

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public UserProfile getUserProfile() {
        return userProfile;
    }

    public void setUserProfile(UserProfile userProfile) {
        this.userProfile = userProfile;
    }
}
