/*
 * Tells an ordinary application from an application intention; description is private with no
 * getter.
 */
package com.elrania.common.applicant.enums;

/**
 * 应征模式
 */
public enum ApplicantMode {

    APPLICANT("普通应征"),

    APPLICANT_INTENTION("应征意向");

    private final String description;

    ApplicantMode(String description) {
        this.description = description;
    }
}
