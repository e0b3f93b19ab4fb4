/*
 * Relationship goal: unknown, marry soon, marry when the time is right, or date seriously first,
 * each with a Chinese label.
 */
package com.elrania.common.user.enums;

public enum LoveTarget {
    UNKNOWN("未知"),
    MARRY_IN_SHORT_TIME("短期内想结婚"),
    MARRY_IN_RIPE("时机成熟就结婚"),
    DATING_FIRST("先认真谈场恋爱再说");
    public final String description;

    LoveTarget(String description) {
        this.description = description;
    }
}
