/*
 * Review states for engagement notes, each carrying a description equal to its constant name.
 */
package com.elrania.common.engagement.enums;

public enum EngagementNoteReviewStatus {
    RISK_AUDIT("RISK_AUDIT"),
    OK("OK"),
    DISABLED("DISABLED");

    public final String description;

    EngagementNoteReviewStatus(String description) {
        this.description = description;
    }
}
