/*
 * Review states of a poster submission: machine check, manual review, rejected or passed.
 */
package com.elrania.common.user.enums;

public enum UserPosterSheetStatus {
    PERSON_REVIEWING("机器识别"),
    REAL_PERSON_REVIEWING("人工审核"),
    REJECT("审核拒绝"),
    PASS("审核通过"),
    ;

    public final String description;

    UserPosterSheetStatus(String description) {
        this.description = description;
    }
}
