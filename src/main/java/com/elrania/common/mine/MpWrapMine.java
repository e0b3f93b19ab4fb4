/*
 * Holds ten int counters for a user's summary, each starting at zero and reached through a plain
 * getter and setter. Values are stored as given, with no range or consistency check. Nothing
 * prevents any count from going negative, or newVisitedNum from exceeding totalVisitedNum.
 */
package com.elrania.common.mine;

public class MpWrapMine {
    // 以普通用户身份参加的活动
    private int applicantAsUserNum = 0;
    // 被申请的活动[申请发起人/收茶人模式下]
    private int applicantAsGuestNum = 0;
    // 待处理[申请发起人/收茶人模式下]
    private int applicantAsGuestNewNum = 0;
    // 收藏的嘉宾
    private int collectGuestNum = 0;
    // 今日访问自己的用户数
    private int todayVisitedNum = 0;
    // 总访问次数
    private int totalVisitedNum = 0;
    // 新的访问
    private int newVisitedNum = 0;
    // 好友
    private int friendNum = 0;
    // 即将过期的优惠券数量
    private int recentlyTicketNum = 0;
    // 最近过期的优惠券数量
    private int recentlyOverTicketNum = 0;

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

    public int getRecentlyTicketNum() {
        return recentlyTicketNum;
    }

    public void setRecentlyTicketNum(int recentlyTicketNum) {
        this.recentlyTicketNum = recentlyTicketNum;
    }

    public int getRecentlyOverTicketNum() {
        return recentlyOverTicketNum;
    }

    public void setRecentlyOverTicketNum(int recentlyOverTicketNum) {
        this.recentlyOverTicketNum = recentlyOverTicketNum;
    }
}
