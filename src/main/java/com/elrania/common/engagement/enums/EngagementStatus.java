/*
 * Status values for an engagement, each carrying a human-readable description string in its public
 * final field.
 */
package com.elrania.common.engagement.enums;

public enum EngagementStatus {
    PREPARE("准备中"),
    APPLYING("报名中"),
    UNDERWAY("活动进行中"),
    OVER("已结束"),
    DISABLED("禁用");

    public final String description;

    EngagementStatus(String description) {
        this.description = description;
    }
}
