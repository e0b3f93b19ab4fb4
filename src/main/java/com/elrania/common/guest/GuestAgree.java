/*
 * Stores whether one user agrees with one guest, linking the two by uuid.
 */
package com.elrania.common.guest;

import com.elrania.common.base.BaseEntity;

public class GuestAgree extends BaseEntity {
    private String userUuid = null;
    private String guestUuid = null;
    /**
     * Defaults to false, so a record built without setting it reads as not agreeing.
     */
    private Boolean agree = false;

    public String getUserUuid() {
        return userUuid;
    }

    public void setUserUuid(String userUuid) {
        this.userUuid = userUuid;
    }

    public String getGuestUuid() {
        return guestUuid;
    }

    public void setGuestUuid(String guestUuid) {
        this.guestUuid = guestUuid;
    }

    public Boolean getAgree() {
        return agree;
    }

    public void setAgree(Boolean agree) {
        this.agree = agree;
    }
}
