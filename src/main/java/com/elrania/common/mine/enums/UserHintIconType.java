/*
 * Names the hint icons that can appear for a user, such as gender, education, real-name and staff,
 * each with a Chinese label; UNSUPPORTED is the fallback.
 */
package com.elrania.common.mine.enums;

public enum UserHintIconType {
    GENDER("性别"),
    EDUCATION("学历"),

    IDENTIFICATION("实名"),

    REAL_AUTHENTICATION("真人认证"),

    RED_HEART("红桃"),

    STAFF("工作人员"),
    UNSUPPORTED("不支持")
    ;

    public final String description;

    UserHintIconType(String description) {
        this.description = description;
    }
}
