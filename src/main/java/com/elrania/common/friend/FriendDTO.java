/*
 * Pairs a Friend with UserDTO views of its two sides plus an int unread count that starts at 0.
 * The user and guestUser fields are separate from the User objects inside friend, so a caller
 * fills each one.
 */
package com.elrania.common.friend;

import com.elrania.common.user.dto.UserDTO;

public class FriendDTO {

    private Friend friend;
    private UserDTO user;
    private UserDTO guestUser;
    /**
     * Primitive int, so it cannot be null and reads 0 when never set.
     */
    private int unreadNum = 0;

    public Friend getFriend() {
        return friend;
    }

    public void setFriend(Friend friend) {
        this.friend = friend;
    }

    public UserDTO getUser() {
        return user;
    }

    public void setUser(UserDTO user) {
        this.user = user;
    }

    public UserDTO getGuestUser() {
        return guestUser;
    }

    public void setGuestUser(UserDTO guestUser) {
        this.guestUser = guestUser;
    }

    public int getUnreadNum() {
        return unreadNum;
    }

    public void setUnreadNum(int unreadNum) {
        this.unreadNum = unreadNum;
    }
}
