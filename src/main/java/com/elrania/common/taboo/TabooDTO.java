/*
 * Response view of a Taboo that carries UserDTO forms of both people instead of the raw User
 * objects the Taboo itself holds.
 */
package com.elrania.common.taboo;

import com.elrania.common.user.dto.UserDTO;

public class TabooDTO {

    private Taboo taboo;

    /**
     * Set independently of taboo.user, so the two can differ unless the caller fills both from the
     * same source.
     */
    private UserDTO user;

    private UserDTO guestUser;

    public Taboo getTaboo() {
        return taboo;
    }

    public void setTaboo(Taboo taboo) {
        this.taboo = taboo;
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
}
