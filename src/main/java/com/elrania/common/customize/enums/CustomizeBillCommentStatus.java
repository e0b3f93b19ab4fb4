/*
 * Tracks whether a bill's comment step is new or finished, with display labels.
 */
package com.elrania.common.customize.enums;

public enum CustomizeBillCommentStatus {
    NEW("未开始"),
    FINISH("已完成");
    public final String description;

    CustomizeBillCommentStatus(String description) {
        this.description = description;
    }
}
