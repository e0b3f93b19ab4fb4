/*
 * Availability states for a question, each carrying a fixed display description.
 */
package com.elrania.common.three.enums;

public enum ThreeViewQuestionStatus {

    //状态
    OK("可用"),
    DISABLED("禁用");

    public final String description;

    ThreeViewQuestionStatus(final String description) { this.description = description; }
}
