/*
 * Degree levels with UNKNOWN as the fallback, then bachelor, master and doctorate, each with a
 * Chinese label.
 */
package com.elrania.common.user.enums;

public enum EducationDegree {
    UNKNOWN("未知"),
    UNDERGRADUATE("本科"),
    MASTER("硕士"),
    PHD("博士");

    public final String description;

    EducationDegree(String description) {
        this.description = description;
    }
}
