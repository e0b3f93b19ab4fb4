/*
 * Review states of a moment post (normal, under risk-control audit, hidden), each with a Chinese
 * label.
 */
package com.elrania.common.moment.enums;

public enum MomentReviewStatus {
    OK("正常"),
    RISK_AUDIT("风控审核"),
    DISABLE("不可见")

    ;
    public final String description;

    MomentReviewStatus(String descripton) {
        this.description = descripton;
    }
}
