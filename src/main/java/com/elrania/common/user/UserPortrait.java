/*
 * Holds per-user counters for applications, favourites, visits, shares and agreements, with a
 * separate "Today" field beside several of the totals. Every counter is a boxed Integer starting
 * at 0, and the accessors only read and write them; nothing here increments the counters or resets
 * the daily ones.
 */
package com.elrania.common.user;

import com.elrania.common.base.BaseEntity;

public class UserPortrait extends BaseEntity {

    // 最多分享20人
    public static int MAX_SHARE_SIZE = 20;

    /**
     * Unlike the counters it has no initializer and is null until set.
     */
    private String userUuid;

    // 作为被申请者被申请总数
    private Integer applicantAsUserNum = 0;

    // 作为申请者申请嘉宾总数
    private Integer applicantAsGuestNum = 0;

    // 我收藏的嘉宾数
    private Integer collectGuestNum = 0;

    // 今日被申请者被申请总数
    private Integer applicantAsUserNumToday = 0;

    // 今日作为申请者申请嘉宾总数
    private Integer applicantAsGuestNumToday = 0;

    // 最近到访记录
    private Integer visitedNum = 0;

    // 总共作为分享者分享总数
    private Integer shareAsSharerNum = 0;

    // 总共作为受邀人被分享总数
    private Integer shareAsGuestNum = 0;

    // 今日作为分享者分享总数
    private Integer shareAsSharerNumToday = 0;

    // 今日作为受邀人被分享总数
    private Integer shareAsGuestNumToday = 0;

    // 同意邀请数
    private Integer agreedNum = 0;

    public String getUserUuid() {
        return userUuid;
    }

    public void setUserUuid(String userUuid) {
        this.userUuid = userUuid;
    }

    /**
     * Returns the boxed total; a prior setApplicantAsUserNum(null) makes this null, so callers
     * unboxing it should allow for that.
     */
    public Integer getApplicantAsUserNum() {
        return applicantAsUserNum;
    }

    public void setApplicantAsUserNum(Integer applicantAsUserNum) {
        this.applicantAsUserNum = applicantAsUserNum;
    }

    public Integer getApplicantAsGuestNum() {
        return applicantAsGuestNum;
    }

    public void setApplicantAsGuestNum(Integer applicantAsGuestNum) {
        this.applicantAsGuestNum = applicantAsGuestNum;
    }

    public Integer getCollectGuestNum() {
        return collectGuestNum;
    }

    public void setCollectGuestNum(Integer collectGuestNum) {
        this.collectGuestNum = collectGuestNum;
    }

    /**
     * Daily counters are separate fields from the totals; setting one does not change the other,
     * so the two stay consistent only if callers update both.
     */
    public Integer getApplicantAsUserNumToday() {
        return applicantAsUserNumToday;
    }

    public void setApplicantAsUserNumToday(Integer applicantAsUserNumToday) {
        this.applicantAsUserNumToday = applicantAsUserNumToday;
    }

    public Integer getApplicantAsGuestNumToday() {
        return applicantAsGuestNumToday;
    }

    public void setApplicantAsGuestNumToday(Integer applicantAsGuestNumToday) {
        this.applicantAsGuestNumToday = applicantAsGuestNumToday;
    }

    public Integer getVisitedNum() {
        return visitedNum;
    }

    public void setVisitedNum(Integer visitedNum) {
        this.visitedNum = visitedNum;
    }

    /**
     * The share counters are plain stored numbers; MAX_SHARE_SIZE is not applied to them here.
     */
    public Integer getShareAsSharerNum() {
        return shareAsSharerNum;
    }

    public void setShareAsSharerNum(Integer shareAsSharerNum) {
        this.shareAsSharerNum = shareAsSharerNum;
    }

    public Integer getShareAsGuestNum() {
        return shareAsGuestNum;
    }

    public void setShareAsGuestNum(Integer shareAsGuestNum) {
        this.shareAsGuestNum = shareAsGuestNum;
    }

    public Integer getShareAsSharerNumToday() {
        return shareAsSharerNumToday;
    }

    public void setShareAsSharerNumToday(Integer shareAsSharerNumToday) {
        this.shareAsSharerNumToday = shareAsSharerNumToday;
    }

    public Integer getShareAsGuestNumToday() {
        return shareAsGuestNumToday;
    }

    public void setShareAsGuestNumToday(Integer shareAsGuestNumToday) {
        this.shareAsGuestNumToday = shareAsGuestNumToday;
    }

    public Integer getAgreedNum() {
        return agreedNum;
    }

    public void setAgreedNum(Integer agreedNum) {
        this.agreedNum = agreedNum;
    }
}
