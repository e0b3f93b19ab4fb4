/*
 * Persistent record linking a sharer to a guest user by their UUID strings, inheriting the common
 * entity fields from BaseEntity.
 */
package com.elrania.common.share;

import com.elrania.common.base.BaseEntity;

public class ShareGuest extends BaseEntity {

    /**
     * Both UUIDs start as null, so a freshly built record has neither side set until the setters
     * run.
     */
    private String sharerUuid = null;

    private String guestUserUuid = null;  // guest

    public String getSharerUuid() {
        return sharerUuid;
    }

    public void setSharerUuid(String sharerUuid) {
        this.sharerUuid = sharerUuid;
    }

    public String getGuestUserUuid() {
        return guestUserUuid;
    }

    public void setGuestUserUuid(String guestUserUuid) {
        this.guestUserUuid = guestUserUuid;
    }

}
