/*
 * Carries two settings, each kept twice as a final default and a mutable copy: register age 18 and
 * applicant completeness 35.
 */
package com.elrania.common.config;

public class ConfigDTO {

    public final int MIN_REGISTER_AGE;
    public int minRegisterAge;
    public final int APPLICANT_COMPLETENESS;
    public int applicantCompleteness;

    /**
     * Seeding each copy from its final twin keeps the default readable, e.g. minRegisterAge set to
     * 20 leaves MIN_REGISTER_AGE at 18.
     */
    public ConfigDTO() {
        this.MIN_REGISTER_AGE = 18;
        this.minRegisterAge = MIN_REGISTER_AGE;

        this.APPLICANT_COMPLETENESS = 35;
        this.applicantCompleteness = APPLICANT_COMPLETENESS;
    }
}
