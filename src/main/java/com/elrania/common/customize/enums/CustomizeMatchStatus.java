/*
 * Result of a customize match: newly created, matched or not matched, with labels.
 */
package com.elrania.common.customize.enums;

public enum CustomizeMatchStatus {
    NEW("新建"),
    MATCH("匹配"),
    MISMATCH("不匹配");
    public final String description;

    CustomizeMatchStatus(String description) {
        this.description = description;
    }
}
