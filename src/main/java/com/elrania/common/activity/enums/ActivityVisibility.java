/*
 * Whether an activity is shown or hidden, each with a Chinese label.
 */
package com.elrania.common.activity.enums;

public enum ActivityVisibility {
    VISIBLE("可见"),
    HIDDEN("不可见");
    public final String description;
    ActivityVisibility(String description) {
        this.description = description;
    }
}
