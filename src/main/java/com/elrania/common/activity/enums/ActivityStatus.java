/*
 * Display statuses for an activity: preparing, taking sign-ups, underway and over, plus a separate
 * disabled state.
 */
package com.elrania.common.activity.enums;

public enum ActivityStatus {
    PREPARE("准备中"),
    APPLYING("报名中"),
    UNDERWAY("活动进行中"),
    OVER("已结束"),
    DISABLED("禁用");
    public final String description;
    ActivityStatus(String description) {
        this.description = description;
    }
}
