/*
 * Top-level step of the certification wizard: real-name, then photo, then education, ending at
 * FINISH. CertificateWizardDTO carries it together with the data for each step.
 */
package com.elrania.common.user.enums;

public enum CertificateWizardStep {
    CERTIFICATE_REALNAME("实名认证"),
    CERTIFICATE_PHOTO("真人认证"),
    CERTIFICATE_EDUCATION("学历认证"),
    FINISH("已完成");

    private final String description;

    CertificateWizardStep(String description) {
        this.description = description;
    }


}
