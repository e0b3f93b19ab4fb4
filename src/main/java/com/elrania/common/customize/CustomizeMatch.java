/*
 * Records one pairing made under a customization bill: the bill uuid, the user and the target
 * user, a message from each side and a broker message for each, a match status, a contact result
 * with a remark, an offline-meet flag, a review remark, a candidate mark and an applicant. It is a
 * mutable bean extending BaseEntity whose getters and setters store and return values unchanged
 * with no validation. The users and the applicant are held both as uuid strings and as loaded
 * objects, and nothing here keeps each pair consistent.
 */
package com.elrania.common.customize;

import com.elrania.common.applicant.Applicant;
import com.elrania.common.base.BaseEntity;
import com.elrania.common.coupon.enums.ContactResult;
import com.elrania.common.customize.enums.CustomizeMatchStatus;
import com.elrania.common.user.User;
import com.elrania.common.user.UserProfile;

public class CustomizeMatch extends BaseEntity {
    /**
     * Links this match to a CustomizeBill by uuid only; there is no loaded bill object, and the
     * uuid starts null.
     */
    private String customizeBillUuid;
    private String userUuid;
    private String targetUserUuid;
    /**
     * Only status, contactResult, offlineMeet and markCandidate have defaults (NEW, NEW, false,
     * false); every other field starts null until set.
     */
    private CustomizeMatchStatus status = CustomizeMatchStatus.NEW;
    private String userMessage;
    private String targetUserMessage;
    private ContactResult contactResult = ContactResult.NEW;
    private String contactRemark;
    private Boolean offlineMeet = false;
    private String reviewRemark;
    private Boolean markCandidate = false;
    private String brokerUserMessage;
    private String brokerTargetUserMessage;
    private User user;
    private User targetUser;
    /**
     * The profiles have no uuid fields of their own, so which user a profile belongs to is not
     * checked against userUuid or targetUserUuid here.
     */
    private UserProfile userProfile;
    private UserProfile targetUserProfile;
    private String applicantUuid;
    private Applicant applicant;

    public String getCustomizeBillUuid() {
        return customizeBillUuid;
    }

    public void setCustomizeBillUuid(String customizeBillUuid) {
        this.customizeBillUuid = customizeBillUuid;
    }

    public String getUserUuid() {
        return userUuid;
    }

    public void setUserUuid(String userUuid) {
        this.userUuid = userUuid;
    }

    public String getTargetUserUuid() {
        return targetUserUuid;
    }

    public void setTargetUserUuid(String targetUserUuid) {
        this.targetUserUuid = targetUserUuid;
    }

    public CustomizeMatchStatus getStatus() {
        return status;
    }

    public void setStatus(CustomizeMatchStatus status) {
        this.status = status;
    }

    public String getUserMessage() {
        return userMessage;
    }

    public void setUserMessage(String userMessage) {
        this.userMessage = userMessage;
    }

    public String getTargetUserMessage() {
        return targetUserMessage;
    }

    public void setTargetUserMessage(String targetUserMessage) {
        this.targetUserMessage = targetUserMessage;
    }

    public ContactResult getContactResult() {
        return contactResult;
    }

    public void setContactResult(ContactResult contactResult) {
        this.contactResult = contactResult;
    }

    public String getContactRemark() {
        return contactRemark;
    }

    public void setContactRemark(String contactRemark) {
        this.contactRemark = contactRemark;
    }

    public Boolean getOfflineMeet() {
        return offlineMeet;
    }

    public void setOfflineMeet(Boolean offlineMeet) {
        this.offlineMeet = offlineMeet;
    }

    public String getReviewRemark() {
        return reviewRemark;
    }

    public void setReviewRemark(String reviewRemark) {
        this.reviewRemark = reviewRemark;
    }

    public Boolean getMarkCandidate() {
        return markCandidate;
    }

    /**
     * Accepts null, which replaces the false default, so a caller unboxing getMarkCandidate to
     * boolean would then throw NullPointerException.
     */
    public void setMarkCandidate(Boolean markCandidate) {
        this.markCandidate = markCandidate;
    }

    public String getBrokerUserMessage() {
        return brokerUserMessage;
    }

    public void setBrokerUserMessage(String brokerUserMessage) {
        this.brokerUserMessage = brokerUserMessage;
    }

    public String getBrokerTargetUserMessage() {
        return brokerTargetUserMessage;
    }

    public void setBrokerTargetUserMessage(String brokerTargetUserMessage) {
        this.brokerTargetUserMessage = brokerTargetUserMessage;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public User getTargetUser() {
        return targetUser;
    }

    public void setTargetUser(User targetUser) {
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
