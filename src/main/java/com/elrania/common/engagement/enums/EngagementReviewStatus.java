/*
 * Review states for an engagement, each with a display description held in Chinese text.
 */
package com.elrania.common.engagement.enums;

public enum EngagementReviewStatus {
    NEW("等待审核"),
    PASS("审核通过"),
    REJECT("审核未通过");

    public final String description;

    EngagementReviewStatus(String description) {
        this.description = description;
    }
}
