/*
 * Read-only bundle of five related objects for one chat page. None has a setter or a default, so
 * each getter returns null for any part that was never written.
 */
package com.elrania.common.chat;

import com.elrania.common.applicant.Applicant;
import com.elrania.common.applicant.ApplicantIntention;
import com.elrania.common.chat.enums.UserCertificationStatusEnum;
import com.elrania.common.user.User;
import com.elrania.common.user.UserProfile;

/**
 * 假聊天页数据：应征意向、对应应征、嘉宾及其资料、认证状态
 */
public class ChatApplicantIntentionDTO {
    private ApplicantIntention applicantIntention;
    private Applicant applicant;
    private User guestUser;
    private UserProfile guestUserProfile;
    /**
     * certificationStatus is an enum reference, so a missing status comes back as null rather than
     * as a default constant.
     */
    private UserCertificationStatusEnum certificationStatus;

    public ApplicantIntention getApplicantIntention() {
        return applicantIntention;
    }

    public Applicant getApplicant() {
        return applicant;
    }

    public User getGuestUser() {
        return guestUser;
    }

    public UserProfile getGuestUserProfile() {
        return guestUserProfile;
    }

    public UserCertificationStatusEnum getCertificationStatus() {
        return certificationStatus;
    }
}
