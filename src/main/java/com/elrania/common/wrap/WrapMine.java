/*
 * Bean of counts for the personal page: applicants as user and as guest, new guest applicants,
 * collected guests, visitors today and in total, new visitors, today's views and friends. All nine
 * are ints starting at 0, set and read through plain accessors. There is no check, for example,
 * that today's visitors stay within the total.
 */
package com.elrania.common.wrap;

/**
 * 此领域中存储应征、访问、好友等统计信息，是为了我的页面而设立的
 */
public class WrapMine {

    private int applicantAsUserNum = 0;
    private int applicantAsGuestNum = 0;
    /**
     * This count sits next to applicantAsGuestNum but is not derived from it, so a caller must set
     * both.
     */
    private int applicantAsGuestNewNum = 0;
    /**
     * 收集的数目
     */
    private int collectGuestNum = 0;
    /**
     * 到访我的人数（今日）
     */
    private int todayVisitedNum = 0;
    /**
     * 到访我的人数（总量）
     */
    private int totalVisitedNum = 0;

    /**
     * The count is set independently of todayVisitedNum and totalVisitedNum, and nothing here
     * links the three.
     */
    private int newVisitedNum = 0;

    /**
     * The view count is kept apart from todayVisitedNum. The class stores both without any
     * relation between them.
     */
    private int todayViewNum = 0;

    /**
     * 朋友数目
     */
    private int friendNum = 0;

    public int getTodayViewNum() {
        return todayViewNum;
    }

    public void setTodayViewNum(int todayViewNum) {
        this.todayViewNum = todayViewNum;
    }

    public int getApplicantAsUserNum() {
        return applicantAsUserNum;
    }

    public void setApplicantAsUserNum(int applicantAsUserNum) {
        this.applicantAsUserNum = applicantAsUserNum;
    }

    public int getApplicantAsGuestNum() {
        return applicantAsGuestNum;
    }

    public void setApplicantAsGuestNum(int applicantAsGuestNum) {
        this.applicantAsGuestNum = applicantAsGuestNum;
    }

    public int getApplicantAsGuestNewNum() {
        return applicantAsGuestNewNum;
    }

    public void setApplicantAsGuestNewNum(int applicantAsGuestNewNum) {
        this.applicantAsGuestNewNum = applicantAsGuestNewNum;
    }

    public int getCollectGuestNum() {
        return collectGuestNum;
    }

    public void setCollectGuestNum(int collectGuestNum) {
        this.collectGuestNum = collectGuestNum;
    }

    public int getTodayVisitedNum() {
        return todayVisitedNum;
    }

    public void setTodayVisitedNum(int todayVisitedNum) {
        this.todayVisitedNum = todayVisitedNum;
    }

    public int getTotalVisitedNum() {
        return totalVisitedNum;
    }

    public void setTotalVisitedNum(int totalVisitedNum) {
        this.totalVisitedNum = totalVisitedNum;
    }

    public int getNewVisitedNum() {
        return newVisitedNum;
    }

    public void setNewVisitedNum(int newVisitedNum) {
        this.newVisitedNum = newVisitedNum;
    }

    public int getFriendNum() {
        return friendNum;
    }

    public void setFriendNum(int friendNum) {
        this.friendNum = friendNum;
    }
}
