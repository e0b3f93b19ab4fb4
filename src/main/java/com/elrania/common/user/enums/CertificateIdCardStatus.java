/*
 * Review state of ID card certification: NONE before any submission, NEW once submitted, then PASS
 * or REJECT, each with a Chinese label.
 */
package com.elrania.common.user.enums;

public enum CertificateIdCardStatus {
    NONE("未提交认证"),
    NEW("新提交"),
    PASS("通过"),
    REJECT("拒绝");

    public final String description;

    CertificateIdCardStatus(String description) {
        this.description = description;
    }


}
