/*
 * Pairs an application intention with the invited user and the inviting user, like ApplicantDTO
 * but without an unread count. Every field starts null and is set only through its setter.
 */
package com.elrania.common.applicant.dto;

import com.elrania.common.applicant.ApplicantIntention;
import com.elrania.common.user.dto.UserDTO;

public class ApplicantIntentionDTO {
    private ApplicantIntention applicantIntention;
    private UserDTO user;
    private UserDTO guestUser;

    public ApplicantIntention getApplicantIntention() {
        return applicantIntention;
    }

    public void setApplicantIntention(ApplicantIntention applicantIntention) {
        this.applicantIntention = applicantIntention;
    }

    public UserDTO getUser() {
        return user;
    }

    public void setUser(UserDTO user) {
        this.user = user;
    }

    public UserDTO getGuestUser() {
        return guestUser;
    }

    public void setGuestUser(UserDTO guestUser) {
        this.guestUser = guestUser;
    }

}
