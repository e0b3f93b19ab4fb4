/*
 * Three stages of an activity's run, from preparing through running to stopped, each with a
 * display label.
 */
package com.elrania.common.activity.enums;

public enum ActivityProcedure {
    NEW("准备中"),
    RUNNING("进行中"),
    STOP("已结束");
    public final String description;
    ActivityProcedure(String description) {
        this.description = description;
    }
}
