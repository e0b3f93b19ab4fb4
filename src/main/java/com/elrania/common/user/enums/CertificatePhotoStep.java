/*
 * Stage of photo certification, from pending real-name through pending poster and photo under
 * review to FINISH. Each constant keeps a private Chinese label.
 */
package com.elrania.common.user.enums;

public enum CertificatePhotoStep {
    CERTIFICATE_REALNAME("待完成实名认证"),
    CERTIFICATE_POSTER("待完成封面图认证"),
    CERTIFICATE_PHOTO("真人认证审核中"),
    FINISH("已完成");

    private final String description;

    CertificatePhotoStep(String description) {
        this.description = description;
    }
}
