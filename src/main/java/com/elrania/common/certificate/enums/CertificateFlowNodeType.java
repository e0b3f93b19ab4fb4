/*
 * Names the three certification steps a flow node can stand for: real-name, real-person and
 * education checks.
 */
package com.elrania.common.certificate.enums;

/**
 * 认证流程节点type；
 *
 */
public enum CertificateFlowNodeType {
    IDENTIFICATION("实名认证"),
    REAL_AUTHENTICATION("真人认证"),
    EDUCATION("学历认证")
    ;

    CertificateFlowNodeType(String description) {
        this.description = description;
    }

    public final String description;
}
