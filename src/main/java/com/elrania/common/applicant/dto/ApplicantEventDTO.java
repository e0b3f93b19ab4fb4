/*
 * Wrapper that exposes one ApplicantEvent; its getter returns null until the field is written.
 */
package com.elrania.common.applicant.dto;

import com.elrania.common.applicant.ApplicantEvent;

public class ApplicantEventDTO {
    private ApplicantEvent applicantEvent;

    public ApplicantEvent getApplicantEvent() {
        return applicantEvent;
    }
}
