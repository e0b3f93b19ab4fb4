/*
 * Real-name certification route or stage (ID card, face scan or passport), with FINISH once done.
 * Each constant keeps a private Chinese label.
 */
package com.elrania.common.user.enums;

public enum CertificateRealnameStep {
    CERTIFICATE_ID_CARD("身份证认证"),
    CERTIFICATE_SCAN_FACE("刷脸认证"),
    CERTIFICATE_PASSPORT("护照认证"),
    FINISH("已完成");

    private final String description;

    CertificateRealnameStep(String description) {
        this.description = description;
    }
}
