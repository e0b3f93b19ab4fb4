/*
 * Marital status with an UNKNOWN fallback, married, never married, and divorce split into plain,
 * with children and without children, each with a Chinese label.
 */
package com.elrania.common.user.enums;

public enum MarriageStatus {
    UNKNOWN("未知"),
    MARRIED("已婚"),
    SINGLE("未婚"),
    DIVORCE("离婚"),
    DIVORCE_WITH_CHILDREN("离婚有孩子"),
    DIVORCE_WITHOUT_CHILDREN("离婚无孩子");
    public final String description;

    MarriageStatus(String description) {
        this.description = description;
    }
}
