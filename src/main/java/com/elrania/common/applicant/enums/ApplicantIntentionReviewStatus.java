/*
 * Review states of an application intention, each carrying a fixed display text in description.
 */
package com.elrania.common.applicant.enums;

public enum ApplicantIntentionReviewStatus {
    NEW("新建"),
    OK("正常"),
    REJECT("被驳回");

    public final String description;

    ApplicantIntentionReviewStatus(String description) {
        this.description = description;
    }
}
