/*
 * Four certification states for a user, each paired with a Chinese description in a public final
 * field.
 */
package com.elrania.common.chat.enums;

public enum UserCertificationStatusEnum {
    NEW("未认证"), AUDIT("审核中"), CERTIFIED("已认证"), UNKNOWN("未知");

    public final String description;

    UserCertificationStatusEnum(String description) {
        this.description = description;
    }
}
