/*
 * Review states of an application, from new through pending and reviewing to approved, rejected,
 * withdrawn or rejected on timeout.
 */
package com.elrania.common.applicant.enums;

public enum ApplicantReviewStatus {
    NEW("新建"),
    PENDING("待定"),
    REVIEWING("审核中"),
    OK("正常"),
    REJECT("被驳回"),
    CANCELED("已撤回"),

    AUTO_REJECT("超时驳回");

    public final String description;

    ApplicantReviewStatus(String description) {
        this.description = description;
    }

}
