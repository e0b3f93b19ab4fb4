/*
 * Review state of face-scan certification. It uses the same NONE, NEW, PASS and REJECT set as the
 * other certificate status enums, each with a Chinese label.
 */
package com.elrania.common.user.enums;

public enum CertificateScanFaceStatus {
    /**
     * 未提交认证
     */
    NONE("未提交认证"),
    /**
     * 新提交
     */
    NEW("新提交"),
    PASS("通过"),
    REJECT("拒绝");

    public final String description;

    CertificateScanFaceStatus(String description) {
        this.description = description;
    }
}
