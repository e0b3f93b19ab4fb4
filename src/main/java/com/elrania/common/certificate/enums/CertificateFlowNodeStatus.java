/*
 * Four states of a certification node: pending, rejected, under review and passed; a new
 * CertificateFlowNode starts at NONE.
 */
package com.elrania.common.certificate.enums;

/**
 * 认证节点状态；
 *
 */
public enum CertificateFlowNodeStatus {
    NONE("待处理"), //待处理
    REJECT("已驳回"), //已驳回
    NEW("审核中"), //审核中
    OK("已通过"), //已通过
    ;

    CertificateFlowNodeStatus(String description) {
        this.description = description;
    }

    public final String description;
}
