/*
 * Outcome of the bill's follow-up review: not yet reviewed, passed or rejected, with labels.
 */
package com.elrania.common.customize.enums;

/**
 * 复审结果
 */
public enum CustomizeBillReviewStatus {
    NEW("未评审"),
    PASS("通过"),
    REJECT("不通过");
    public final String description;

    CustomizeBillReviewStatus(String description) {
        this.description = description;
    }
}
