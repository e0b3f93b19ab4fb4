/*
 * Wraps a CollectGuest with view data for both sides: the guest as a UserDTO and the other user as
 * a plain User.
 */
package com.elrania.common.collect;

import com.elrania.common.user.User;
import com.elrania.common.user.dto.UserDTO;

public class CollectGuestDTO {

    /**
     * Starts as an empty CollectGuest, so the getter is non-null unless a setter passes null.
     */
    private CollectGuest collectGuest = new CollectGuest();


    private UserDTO guestUser;

    private User user;

    public CollectGuest getCollectGuest() {
        return collectGuest;
    }

    public void setCollectGuest(CollectGuest collectGuest) {
        this.collectGuest = collectGuest;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public UserDTO getGuestUser() {
        return guestUser;
    }

    public void setGuestUser(UserDTO guestUser) {
        this.guestUser = guestUser;
    }
}
