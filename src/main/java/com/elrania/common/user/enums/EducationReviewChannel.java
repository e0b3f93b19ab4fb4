/*
 * Channel through which education certification is reviewed: manual review or one of two external
 * site-based checks, each named in its Chinese label.
 */
package com.elrania.common.user.enums;

public enum EducationReviewChannel {
    MANUAL("人工审核"),
    TXY_CHSI("学信网自动认证"),
    ZWFW_CSCSE("教留服政务服务网站审核");


    public final String description;

    EducationReviewChannel(String description) {
        this.description = description;
    }
}
