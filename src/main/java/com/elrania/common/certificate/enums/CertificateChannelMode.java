/*
 * Sorts certification channels into two groups, overseas users and mainland users, each with a
 * display description.
 */
package com.elrania.common.certificate.enums;

/**
 * 认证渠道分类；
 *
 */
public enum CertificateChannelMode {

    OVER_SEA("海外用户"),
    MAINLAND("大陆、内地"),
    ;

    CertificateChannelMode(String description) {
        this.description = description;
    }

    public final String description;
}
