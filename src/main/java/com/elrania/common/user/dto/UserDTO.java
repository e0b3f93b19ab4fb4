/*
 * Collects a user's account, profile, portrait and report summary, with a pending-review flag, a
 * token and an IP region, into one bean. Every field is private behind a plain getter and setter.
 * Each field starts null and holds whatever reference the caller last set, with no validation, so
 * a getter hands back the same object the setter received.
 */
package com.elrania.common.user.dto;

import com.elrania.common.report.ReportUserSummary;
import com.elrania.common.user.User;
import com.elrania.common.user.UserPortrait;
import com.elrania.common.user.UserProfile;

public class UserDTO {
    private User user;
    private UserProfile userProfile;
    private UserPortrait userPortrait;
    private ReportUserSummary reportUserSummary;
    /**
     * 是否有审核中的 UserPosterSheet
     */
    private Boolean hasReviewingUserPosterSheet;
    /**
     * Token string carried exactly as set; no format is checked here.
     */
    private String token;
    /**
     * Region text stored exactly as given, with no parsing.
     */
    private String ipRegion;

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public UserProfile getUserProfile() {
        return userProfile;
    }

    public void setUserProfile(UserProfile userProfile) {
        this.userProfile = userProfile;
    }

    public UserPortrait getUserPortrait() {
        return userPortrait;
    }

    public void setUserPortrait(UserPortrait userPortrait) {
        this.userPortrait = userPortrait;
    }

    public ReportUserSummary getReportUserSummary() {
        return reportUserSummary;
    }

    public void setReportUserSummary(ReportUserSummary reportUserSummary) {
        this.reportUserSummary = reportUserSummary;
    }

    /**
     * Boxed Boolean, so null means the flag was never set and callers must check for null before
     * unboxing.
     */
    public Boolean getHasReviewingUserPosterSheet() {
        return hasReviewingUserPosterSheet;
    }

    public void setHasReviewingUserPosterSheet(Boolean hasReviewingUserPosterSheet) {
        this.hasReviewingUserPosterSheet = hasReviewingUserPosterSheet;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getIpRegion() {
        return ipRegion;
    }

    public void setIpRegion(String ipRegion) {
        this.ipRegion = ipRegion;
    }
}
