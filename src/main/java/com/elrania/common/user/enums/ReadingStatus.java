/*
 * Enrolment state of a study record: in progress, graduated or unknown, each with a label.
 */
package com.elrania.common.user.enums;

public enum ReadingStatus {
    IN_PROGRESS("在读"),
    GRADUATE("毕业"),
    UNKNOWN("未知"),
    ;

    public final String description;

    ReadingStatus(String description) {
        this.description = description;
    }
}
