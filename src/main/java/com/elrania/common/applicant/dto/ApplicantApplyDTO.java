/*
 * Carries the data returned for one apply step: the application record, the list of secondary
 * modal components to render, and an ordered flow of certificate nodes. It has plain getters and
 * setters with no validation or copying.
 */
package com.elrania.common.applicant.dto;

import com.elrania.common.applicant.Applicant;
import com.elrania.common.certificate.model.CertificateFlowNode;
import com.elrania.common.daily.ModalData;

import java.util.ArrayList;
import java.util.List;

public class ApplicantApplyDTO {
    /**
     * Package-private with an explicit null default, so getApplicant returns null until
     * setApplicant is called.
     */
    Applicant applicant = null; // 申请记录
    private List<ModalData> modalDataList; // 前端需要渲染哪些二级组件
    /**
     * Starts as an empty list rather than null, but setPosFlow stores whatever it is given, null
     * included.
     */
    private List<CertificateFlowNode> posFlow = new ArrayList<>();


    public Applicant getApplicant() {
        return this.applicant;
    }

    public void setApplicant(Applicant applicant) {
        this.applicant = applicant;
    }

    public List<ModalData> getModalDataList() {
        return this.modalDataList;
    }

    public void setModalDataList(List<ModalData> modalDataList) {
        this.modalDataList = modalDataList;
    }

    public List<CertificateFlowNode> getPosFlow() {
        return this.posFlow;
    }

    public void setPosFlow(List<CertificateFlowNode> posFlow) {
        this.posFlow = posFlow;
    }


}
