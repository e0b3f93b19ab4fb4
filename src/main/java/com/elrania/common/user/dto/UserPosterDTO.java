/*
 * Groups a User, their UserPoster and a UserCertificateScanFace record behind getters and setters.
 * The three fields are independent and all start null. Nothing checks that they refer to the same
 * user, so whoever fills the object keeps them consistent.
 */
package com.elrania.common.user.dto;

import com.elrania.common.user.User;
import com.elrania.common.user.UserCertificateScanFace;
import com.elrania.common.user.UserPoster;

public class UserPosterDTO {
    private User user;
    private UserPoster userPoster;
    /**
     * Scan-face certification record carried alongside the poster; it stays null when none was
     * set.
     */
    private UserCertificateScanFace userCertificateScanFace;

    public UserPoster getUserPoster() {
        return userPoster;
    }

    public void setUserPoster(UserPoster userPoster) {
        this.userPoster = userPoster;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public UserCertificateScanFace getUserCertificateScanFace() {
        return userCertificateScanFace;
    }

    public void setUserCertificateScanFace(UserCertificateScanFace userCertificateScanFace) {
        this.userCertificateScanFace = userCertificateScanFace;
    }
}
