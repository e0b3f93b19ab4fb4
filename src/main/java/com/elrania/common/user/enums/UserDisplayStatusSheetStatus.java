/*
 * Review states of a display-status sheet: reviewing, rejected or passed.
 */
package com.elrania.common.user.enums;

public enum UserDisplayStatusSheetStatus {
    REVIEWING("审核中"),
    REJECT("审核拒绝"),
    PASS("审核通过"),
    ;

    public final String description;

    UserDisplayStatusSheetStatus(String description) {
        this.description = description;
    }
}
