/*
 * Carries one CustomizeMatch with both sides of it: the viewing user's User and UserProfile, the
 * target's UserDTO and UserProfile, and the Applicant behind the match. All fields start null and
 * have plain accessors with no validation.
 */
package com.elrania.common.customize.dto;

import com.elrania.common.applicant.Applicant;
import com.elrania.common.customize.CustomizeMatch;
import com.elrania.common.user.User;
import com.elrania.common.user.UserProfile;
import com.elrania.common.user.dto.UserDTO;

/**
 * 定制化匹配DTO
 */
public class CustomizeMatchDTO {
    private CustomizeMatch customizeMatch;
    private UserProfile userProfile;

    private Applicant applicant;
    /**
     * Kept beside applicant as its own field; setApplicant does not fill it, so a caller that sets
     * only one leaves the other null or out of step.
     */
    private String applicantUuid;

    private User user;
    /**
     * Typed as UserDTO rather than User, unlike user, so the two sides of the match are read
     * through different types.
     */
    private UserDTO targetUser;
    private UserProfile targetUserProfile;

    public CustomizeMatch getCustomizeMatch() {
        return customizeMatch;
    }

    public void setCustomizeMatch(CustomizeMatch customizeMatch) {
        this.customizeMatch = customizeMatch;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public UserDTO getTargetUser() {
        return targetUser;
    }

    public void setTargetUser(UserDTO targetUser) {
        this.targetUser = targetUser;
    }

    public UserProfile getUserProfile() {
        return userProfile;
    }

    public void setUserProfile(UserProfile userProfile) {
        this.userProfile = userProfile;
    }

    public UserProfile getTargetUserProfile() {
        return targetUserProfile;
    }

    public void setTargetUserProfile(UserProfile targetUserProfile) {
        this.targetUserProfile = targetUserProfile;
    }

    public String getApplicantUuid() {
        return applicantUuid;
    }

    public void setApplicantUuid(String applicantUuid) {
        this.applicantUuid = applicantUuid;
    }

    public Applicant getApplicant() {
        return applicant;
    }

    public void setApplicant(Applicant applicant) {
        this.applicant = applicant;
    }
}
