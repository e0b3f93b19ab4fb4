/*
 * Any node status other than OK or NEW, such as REJECT, means the node needs recertification.
 */
@file:JvmName("CertificatePageClientKt")

package com.elrania.mshk.user.authentication.guide

import com.elrania.common.certificate.enums.CertificateFlowNodeStatus
import com.elrania.common.certificate.model.CertificateFlowNode

fun CertificateFlowNode.needRecertification(): Boolean {
    return status != CertificateFlowNodeStatus.OK && status != CertificateFlowNodeStatus.NEW
}
