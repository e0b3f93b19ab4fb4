/*
 * Lifecycle of a user's cover image, from awaiting upload through machine and staff review to
 * passed or rejected.
 */
package com.elrania.common.user.enums;

public enum UserPosterStatus {
    NEW("待上传封面图"),
    AUTO_REVIEWING("机器审核中"),
    STAFF_REVIEWING("人工审核中"),
    AUTO_REJECT("机器审核驳回"),
    PASS("审核通过"),
    REJECT("审核驳回"),
    ;

    public final String description;

    UserPosterStatus(String description) {
        this.description = description;
    }
}
