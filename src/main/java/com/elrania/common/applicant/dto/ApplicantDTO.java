/*
 * Bundles one application with the two users on its sides and an unread count for display. The
 * fields are only read and written through their accessors, and nothing keeps them consistent with
 * each other.
 */
package com.elrania.common.applicant.dto;

import com.elrania.common.applicant.Applicant;
import com.elrania.common.user.dto.UserDTO;

public class ApplicantDTO {
    private Applicant applicant;
    private UserDTO user; // 被邀请人
    private UserDTO guestUser; // 邀请人
    /**
     * Defaults to zero when never set; setUnreadNum accepts any int, including negatives.
     */
    private int unreadNum = 0;

    public Applicant getApplicant() {
        return applicant;
    }

    public void setApplicant(Applicant applicant) {
        this.applicant = applicant;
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

    public int getUnreadNum() {
        return unreadNum;
    }

    public void setUnreadNum(int unreadNum) {
        this.unreadNum = unreadNum;
    }
}
