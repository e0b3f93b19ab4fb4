/*
 * Bundles one ShareGuest row with the resolved User objects for both sides, so callers get the
 * link and both profiles together.
 */
package com.elrania.common.share;

import com.elrania.common.user.User;

public class ShareGuestDTO {

    private ShareGuest shareGuest;

    /**
     * Filled separately from shareGuest; nothing here checks that this user matches sharerUuid or
     * that guestUser matches guestUserUuid.
     */
    private User sharerUser;

    private User guestUser;

    public ShareGuest getShareGuest() {
        return shareGuest;
    }

    public void setShareGuest(ShareGuest shareGuest) {
        this.shareGuest = shareGuest;
    }

    public User getSharerUser() {
        return sharerUser;
    }

    public void setSharerUser(User sharerUser) {
        this.sharerUser = sharerUser;
    }

    public User getGuestUser() {
        return guestUser;
    }

    public void setGuestUser(User guestUser) {
        this.guestUser = guestUser;
    }
}
