/*
 * Groups a Cheerleader with two User references, user and guestUser, so they travel as one object.
 */
package com.elrania.common.cheerleader.dto;

import com.elrania.common.cheerleader.Cheerleader;
import com.elrania.common.user.User;

public class CheerleaderDTO {

    /**
     * Starts as a fresh Cheerleader, so getCheerleader returns non-null unless
     * setCheerleader(null) is called. user and guestUser start null.
     */
    private Cheerleader cheerleader = new Cheerleader();
    private User user;
    private User guestUser;

    public Cheerleader getCheerleader() {
        return cheerleader;
    }

    public void setCheerleader(Cheerleader cheerleader) {
        this.cheerleader = cheerleader;
    }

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
}
