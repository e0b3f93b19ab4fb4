/*
 * Bean of counts used for badges, with one Integer per count. The constructor sets all eleven to
 * 0, so a fresh instance returns 0 rather than null from every getter. The setters accept null, so
 * after a set a getter may return null, and callers that unbox to int must check for it. Nothing
 * in the class sums or relates the counts to one another.
 */
package com.elrania.common.wrap;

/**
 * 此处存储各种rd dot badge之类的东西
 */
public class WrapBadge {

    /**
     * The fields are boxed Integer rather than int, so null becomes possible once a setter is
     * passed null. Until then each holds the constructor's 0.
     */
    private Integer inboxUnreadNum;
    private Integer chatRecordUnreadNum;
    private Integer applicantInProcessNum;
    private Integer applicantPassUnreadNum;
    private Integer applicantRejectUnreadNum;
    private Integer newVisitedNum;
    /**
     * The tab counts are stored separately from the per-item counts. Nothing here computes them
     * from those counts, so whoever sets the item counts must also keep the tab counts in step.
     */
    private Integer mineTabNum;
    private Integer applyTabNum;
    private Integer recentChatTabNum;
    private Integer appNum;
    private Integer agreeUnreadNum;

    /**
     * Every field gets the same boxed 0. Sharing that one object is harmless because Integer is
     * immutable and setters replace the reference rather than change the value.
     */
    public WrapBadge() {
        Integer zero=0;
        inboxUnreadNum = zero;
        chatRecordUnreadNum = zero;
        applicantInProcessNum = zero;
        applicantPassUnreadNum = zero;
        applicantRejectUnreadNum = zero;
        newVisitedNum = zero;
        mineTabNum = zero;
        applyTabNum = zero;
        recentChatTabNum = zero;
        appNum = zero;
        agreeUnreadNum = zero ;
    }

    public Integer getInboxUnreadNum() {
        return inboxUnreadNum;
    }

    public void setInboxUnreadNum(Integer inboxUnreadNum) {
        this.inboxUnreadNum = inboxUnreadNum;
    }

    public Integer getChatRecordUnreadNum() {
        return chatRecordUnreadNum;
    }

    public void setChatRecordUnreadNum(Integer chatRecordUnreadNum) {
        this.chatRecordUnreadNum = chatRecordUnreadNum;
    }

    public Integer getApplicantInProcessNum() {
        return applicantInProcessNum;
    }

    public void setApplicantInProcessNum(Integer applicantInProcessNum) {
        this.applicantInProcessNum = applicantInProcessNum;
    }

    public Integer getApplicantPassUnreadNum() {
        return applicantPassUnreadNum;
    }

    public void setApplicantPassUnreadNum(Integer applicantPassUnreadNum) {
        this.applicantPassUnreadNum = applicantPassUnreadNum;
    }

    public Integer getApplicantRejectUnreadNum() {
        return applicantRejectUnreadNum;
    }

    public void setApplicantRejectUnreadNum(Integer applicantRejectUnreadNum) {
        this.applicantRejectUnreadNum = applicantRejectUnreadNum;
    }

    public Integer getNewVisitedNum() {
        return newVisitedNum;
    }

    public void setNewVisitedNum(Integer newVisitedNum) {
        this.newVisitedNum = newVisitedNum;
    }

    public Integer getMineTabNum() {
        return mineTabNum;
    }

    public void setMineTabNum(Integer mineTabNum) {
        this.mineTabNum = mineTabNum;
    }

    public Integer getApplyTabNum() {
        return applyTabNum;
    }

    public void setApplyTabNum(Integer applyTabNum) {
        this.applyTabNum = applyTabNum;
    }

    public Integer getRecentChatTabNum() {
        return recentChatTabNum;
    }

    public void setRecentChatTabNum(Integer recentChatTabNum) {
        this.recentChatTabNum = recentChatTabNum;
    }

    public Integer getAppNum() {
        return appNum;
    }

    public void setAppNum(Integer appNum) {
        this.appNum = appNum;
    }

    public Integer getAgreeUnreadNum() {
        return agreeUnreadNum;
    }

    public void setAgreeUnreadNum(Integer agreeUnreadNum) {
        this.agreeUnreadNum = agreeUnreadNum;
    }
}
