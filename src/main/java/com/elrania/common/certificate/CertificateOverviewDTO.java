/*
 * Carries the certification flow nodes for an overview response, in the same shape as the guide
 * object. The getter returns the live list, so changing that list changes this object.
 */
package com.elrania.common.certificate;

import com.elrania.common.certificate.model.CertificateFlowNode;

import java.util.ArrayList;
import java.util.List;

public class CertificateOverviewDTO {

    private List<CertificateFlowNode> certificateFlow = new ArrayList<>();

    public List<CertificateFlowNode> getCertificateFlow() {
        return certificateFlow;
    }

    public void setCertificateFlow(List<CertificateFlowNode> certificateFlow) {
        this.certificateFlow = certificateFlow;
    }
}
