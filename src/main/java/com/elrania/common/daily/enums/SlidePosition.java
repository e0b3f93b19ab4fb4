/*
 * Gives four places for a slide relative to the guest list, each with a fixed label in
 * description.
 */
package com.elrania.common.daily.enums;

public enum SlidePosition {
    BEFORE_FIRST_GUEST("第一个嘉宾前"),
    AFTER_THIRD_GUEST("第三个嘉宾后"),
    AFTER_FIFTH_GUEST("第五个嘉宾后"),
    AFTER_LAST_GUEST("最后一个嘉宾后");

    public final String description;

    private SlidePosition(final String description) {
        this.description = description;
    }
}
