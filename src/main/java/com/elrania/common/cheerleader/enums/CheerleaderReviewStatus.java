/*
 * Review states NEW, OK and REJECT, each carrying a Chinese description in a public final field.
 */
package com.elrania.common.cheerleader.enums;

public enum CheerleaderReviewStatus {
    NEW("新建"), OK("通过"), REJECT("拒绝");

    public final String description;

    CheerleaderReviewStatus(String description) {
        this.description = description;
    }
}
