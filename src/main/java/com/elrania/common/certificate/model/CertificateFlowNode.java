/*
 * Describes one step of a certification flow: which check it is, its status (starting at NONE),
 * the channel the user is guided to with that channel's mode, whether the channel may be switched
 * (true by default), and the reason text when the step is rejected. guidedChannel and
 * guidedChannelMode are stored separately and nothing here keeps them in step. So setting a
 * channel also means setting its matching mode, for example CERTIFICATE_PASSPORT with OVER_SEA.
 */
package com.elrania.common.certificate.model;

import com.elrania.common.certificate.enums.CertificateChannelMode;
import com.elrania.common.certificate.enums.CertificateChannelType;
import com.elrania.common.certificate.enums.CertificateFlowNodeStatus;
import com.elrania.common.certificate.enums.CertificateFlowNodeType;

public class CertificateFlowNode {

    private CertificateFlowNodeType type;

    private CertificateFlowNodeStatus status = CertificateFlowNodeStatus.NONE;

    // 引用通道；
    private CertificateChannelType guidedChannel;
    //通道分类；
    private CertificateChannelMode guidedChannelMode;

    //是否可切换通道；
    private Boolean switchable = true;

    //驳回原因；
    private String rejectReason;

    public CertificateFlowNodeType getType() {
        return type;
    }

    public void setType(CertificateFlowNodeType type) {
        this.type = type;
    }

    public CertificateFlowNodeStatus getStatus() {
        return status;
    }

    public void setStatus(CertificateFlowNodeStatus status) {
        this.status = status;
    }


    public CertificateChannelType getGuidedChannel() {
        return guidedChannel;
    }

    public void setGuidedChannel(CertificateChannelType guidedChannel) {
        this.guidedChannel = guidedChannel;
    }

    public CertificateChannelMode getGuidedChannelMode() {
        return guidedChannelMode;
    }

    public void setGuidedChannelMode(CertificateChannelMode guidedChannelMode) {
        this.guidedChannelMode = guidedChannelMode;
    }

    public Boolean getSwitchable() {
        return switchable;
    }

    public void setSwitchable(Boolean switchable) {
        this.switchable = switchable;
    }

    public String getRejectReason() {
        return rejectReason;
    }

    /**
     * Setting a reason does not change status; the caller sets the two separately.
     */
    public void setRejectReason(String rejectReason) {
        this.rejectReason = rejectReason;
    }
}
