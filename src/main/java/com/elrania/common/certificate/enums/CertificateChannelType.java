/*
 * Lists the certification channels and fixes each one's CertificateChannelMode: the ID card and
 * key-frame checks are MAINLAND, and the passport and face-photo checks are OVER_SEA. The channels
 * of one mode can be found by filtering values() on mode.
 */
package com.elrania.common.certificate.enums;

/**
 * 认证渠道；
 *
 */
public enum CertificateChannelType {

    CERTIFICATE_ID_CARD(CertificateChannelMode.MAINLAND,"身份证认证"),
    CERTIFICATE_PASSPORT(CertificateChannelMode.OVER_SEA,"护照认证"),
    CERTIFICATE_FRAME(CertificateChannelMode.MAINLAND,"关键帧认证"),
    CERTIFICATE_PHOTO(CertificateChannelMode.OVER_SEA,"人脸图认证"),
    ;

    CertificateChannelType(CertificateChannelMode mode, String description) {
        this.mode = mode;
        this.description = description;
    }

    public final CertificateChannelMode mode;

    public final String description;
}
