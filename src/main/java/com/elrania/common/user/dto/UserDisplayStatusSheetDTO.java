/*
 * Wraps a single UserDisplayStatusSheet behind a getter and setter; the field is null until
 * setUserDisplayStatusSheet is called, and the same reference is returned unchanged.
 */
package com.elrania.common.user.dto;

import com.elrania.common.user.UserDisplayStatusSheet;

public class UserDisplayStatusSheetDTO {
    private UserDisplayStatusSheet userDisplayStatusSheet;

    public UserDisplayStatusSheet getUserDisplayStatusSheet() {
        return userDisplayStatusSheet;
    }

    public void setUserDisplayStatusSheet(UserDisplayStatusSheet userDisplayStatusSheet) {
        this.userDisplayStatusSheet = userDisplayStatusSheet;
    }
}
