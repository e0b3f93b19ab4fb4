/*
 * Wraps the certification flow nodes for a guide response. The list starts empty, so callers can
 * add to it directly, but setCertificateFlow replaces it outright, null included.
 */
package com.elrania.common.certificate;

import com.elrania.common.certificate.model.CertificateFlowNode;

import java.util.ArrayList;
import java.util.List;

public class CertificateGuideDTO {

    private List<CertificateFlowNode> certificateFlow = new ArrayList<>();

    public List<CertificateFlowNode> getCertificateFlow() {
        return certificateFlow;
    }

    public void setCertificateFlow(List<CertificateFlowNode> certificateFlow) {
        this.certificateFlow = certificateFlow;
    }
}
