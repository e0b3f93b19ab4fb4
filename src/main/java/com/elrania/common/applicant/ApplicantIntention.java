/*
 * Holds one intention invite from a user to a guest user: both users, the message, the review
 * state and reason, coin amounts spent, earned and refunded, the bill and pay strategy, and a
 * count of times invited. Like Applicant, it is a plain bean over BaseEntity with only accessors
 * and no logic across fields. It shares many of Applicant's fields, but its review state uses its
 * own enum and it adds the invite count. A new instance starts unreviewed, paying by coin, with
 * every coin amount at zero.
 */
package com.elrania.common.applicant;

import com.elrania.common.applicant.enums.ApplicantIntentionReviewStatus;
import com.elrania.common.applicant.enums.ApplicantPayStrategy;
import com.elrania.common.base.BaseEntity;
import com.elrania.common.user.User;

/**
 * 用户申请表
 */
public class ApplicantIntention extends BaseEntity {

    /**
     * The full User objects are kept beside the uuid strings, and neither setter updates the
     * other.
     */
    private User user;
    private User guestUser;
    // 用户uuid
    private String userUuid = null;
    // 用户留言
    private String userMessage = null;
    // 目标用户uuid
    private String guestUserUuid = null;
    // 审核状态
    private ApplicantIntentionReviewStatus reviewStatus = ApplicantIntentionReviewStatus.NEW;
    // 失败原因
    private String reason = null;
    // 用户消耗币
    private Integer buyCoin = 0;
    // 嘉宾获得币
    private Integer gainCoin = 0;
    // 用户退款币
    private Integer refundBuyCoin = 0;
    // 嘉宾被退款币
    private Integer refundGainCoin = 0;
    // 账单
    private String waterUuid = null;
    // 付费策略
    private ApplicantPayStrategy payStrategy = ApplicantPayStrategy.COIN; // 默认硬币
    // 被邀约次数
    private int applicantAsUserNum;

    public String getUserUuid() {
        return userUuid;
    }

    public void setUserUuid(String userUuid) {
        this.userUuid = userUuid;
    }

    public String getUserMessage() {
        return userMessage;
    }

    public void setUserMessage(String userMessage) {
        this.userMessage = userMessage;
    }

    public String getGuestUserUuid() {
        return guestUserUuid;
    }

    public void setGuestUserUuid(String guestUserUuid) {
        this.guestUserUuid = guestUserUuid;
    }

    /**
     * Uses ApplicantIntentionReviewStatus rather than ApplicantReviewStatus, so a value cannot be
     * copied straight into an Applicant's review state. It starts at NEW.
     */
    public ApplicantIntentionReviewStatus getReviewStatus() {
        return reviewStatus;
    }

    public void setReviewStatus(ApplicantIntentionReviewStatus reviewStatus) {
        this.reviewStatus = reviewStatus;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    /**
     * Coin amounts are boxed, start at 0 and accept null through the setters. Refunds are held
     * apart from the spent and earned amounts rather than subtracted from them.
     */
    public Integer getBuyCoin() {
        return buyCoin;
    }

    public void setBuyCoin(Integer buyCoin) {
        this.buyCoin = buyCoin;
    }

    public Integer getGainCoin() {
        return gainCoin;
    }

    public void setGainCoin(Integer gainCoin) {
        this.gainCoin = gainCoin;
    }

    public Integer getRefundBuyCoin() {
        return refundBuyCoin;
    }

    public void setRefundBuyCoin(Integer refundBuyCoin) {
        this.refundBuyCoin = refundBuyCoin;
    }

    public Integer getRefundGainCoin() {
        return refundGainCoin;
    }

    public void setRefundGainCoin(Integer refundGainCoin) {
        this.refundGainCoin = refundGainCoin;
    }

    public String getWaterUuid() {
        return waterUuid;
    }

    public void setWaterUuid(String waterUuid) {
        this.waterUuid = waterUuid;
    }

    /**
     * Defaults to COIN, the same default Applicant uses.
     */
    public ApplicantPayStrategy getPayStrategy() {
        return payStrategy;
    }

    public void setPayStrategy(ApplicantPayStrategy payStrategy) {
        this.payStrategy = payStrategy;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public User getGuestUser() {
        return guestUser;
    }

    public void setGuestUser(User guestUser) {
        this.guestUser = guestUser;
    }

    /**
     * Primitive int, so an invite count that was never set reads as 0 and cannot be told apart
     * from a real zero.
     */
    public int getApplicantAsUserNum() {
        return applicantAsUserNum;
    }

    public void setApplicantAsUserNum(int applicantAsUserNum) {
        this.applicantAsUserNum = applicantAsUserNum;
    }
}
