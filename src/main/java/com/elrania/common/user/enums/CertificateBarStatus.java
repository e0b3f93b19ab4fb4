/*
 * Submission status for a certification bar: not started, under review, passed or rejected, each
 * paired with a Chinese label.
 */
package com.elrania.common.user.enums;

/**
 * 提交审核状态
 */
public enum CertificateBarStatus {
    NONE("去认证"),
    NEW("审核中"),
    PASS("已通过"),
    REJECT("已驳回");

    public final String description;

    CertificateBarStatus(String description) {
        this.description = description;
    }
}
