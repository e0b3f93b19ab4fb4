/*
 * Bundles what is shown for one popular guest: the user, their portrait and profile, plus a
 * PopularGuest record, behind plain getters and setters that do no checks.
 */
package com.elrania.common.popular;

import com.elrania.common.user.UserPortrait;
import com.elrania.common.user.UserProfile;
import com.elrania.common.user.dto.UserDTO;

public class PopularGuestDTO {

    private UserDTO user;

    private UserPortrait userPortrait;

    private UserProfile userProfile;

    /**
     * Created eagerly, so getPopularGuest returns an object even if the setter is never called;
     * the other three fields stay null until set, and passing null to the setter replaces this
     * default.
     */
    private PopularGuest popularGuest=new PopularGuest();

    public PopularGuest getPopularGuest() {
        return popularGuest;
    }

    public void setPopularGuest(PopularGuest popularGuest) {
        this.popularGuest = popularGuest;
    }

    public UserDTO getUser() {
        return user;
    }

    public void setUser(UserDTO user) {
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
