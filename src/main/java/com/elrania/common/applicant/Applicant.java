/*
 * Holds one application from a user to a guest user: the bill status, review outcome and reason,
 * viewing and chat times, and the coin amounts moving each way. It is a plain bean over BaseEntity
 * in which each field has only a getter and a setter and nothing is computed across fields.
 * Keeping amounts, refunds and statuses consistent is therefore the caller's job. Many fields
 * start with defaults (unpaid, new review, not viewed, coin strategy, zero amounts, one
 * interaction), so a freshly built instance reads as an unpaid, unreviewed application.
 */
package com.elrania.common.applicant;

import com.elrania.common.applicant.enums.ApplicantPayStrategy;
import com.elrania.common.applicant.enums.ApplicantReviewStatus;
import com.elrania.common.base.BaseEntity;
import com.elrania.common.base.enums.BillStatus;
import com.elrania.common.user.User;

import java.util.Date;

/**
 * 用户申请表
 */
public class Applicant extends BaseEntity {

    /**
     * The full User objects sit beside the uuid strings, and nothing here keeps the two in step,
     * so setting one leaves the other unchanged.
     */
    private User user;
    private User guestUser;
    // 用户uuid
    private String userUuid = null;
    // 用户账单
    private String waterUuid = null;
    // 账单状态
    private BillStatus status = BillStatus.UNPAID;
    // 用户消息
    private String userMessage = null;
    // 目标用户uuid
    private String guestUserUuid = null;
    // 嘉宾留言
    @Deprecated // 废弃
    private String guestMessage = null;
    // 审核状态标签
    private String guestTags = "[]";
    // 审核状态
    private ApplicantReviewStatus reviewStatus = ApplicantReviewStatus.NEW;
    // 失败原因
    private String reason = null;
    // 是否查看
    private Boolean viewed = false;
    // 查看时间
    private Date viewTime = null;
    // 最后聊天时间
    private Date lastChatTime = null;
    /**
     * Unread count is a primitive int, so it reads 0 rather than null when never set, unlike the
     * boxed counters.
     */
    private int unreadNum;
    // 用户获得的
    private Integer userBits = 0;
    // 嘉宾获得的
    private Integer guestBits = 0;
    // 付费策略
    private ApplicantPayStrategy payStrategy = ApplicantPayStrategy.COIN; // 默认硬币
    // 申请时间
    private Date applyTime = null;
    // 互动次数
    private Integer interactionTimes = 1;
    // 用户消耗币
    private Integer buyCoin = 0;
    // 嘉宾获得币
    private Integer gainCoin = 0;
    // 用户退款币
    private Integer refundBuyCoin = 0;
    // 嘉宾被退款币
    private Integer refundGainCoin = 0;
    // 申请自动拒绝时间
    private Date autoRejectTime = null;

    public User getGuestUser() {
        return guestUser;
    }

    public void setGuestUser(User guestUser) {
        this.guestUser = guestUser;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }


    public String getUserUuid() {
        return userUuid;
    }

    public void setUserUuid(String userUuid) {
        this.userUuid = userUuid;
    }

    public String getWaterUuid() {
        return waterUuid;
    }

    public void setWaterUuid(String waterUuid) {
        this.waterUuid = waterUuid;
    }

    /**
     * Starts as UNPAID; this setter only stores the value and does not touch the coin fields.
     */
    public BillStatus getStatus() {
        return status;
    }

    public void setStatus(BillStatus status) {
        this.status = status;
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
     * Only the backing field is marked deprecated; these accessors are not, so calls to them
     * produce no deprecation warning.
     */
    public String getGuestMessage() {
        return guestMessage;
    }

    public void setGuestMessage(String guestMessage) {
        this.guestMessage = guestMessage;
    }

    /**
     * Tags are kept as one string that starts as "[]", an empty bracketed list, so a reader gets
     * that text rather than null when no tags were set.
     */
    public String getGuestTags() {
        return guestTags;
    }

    public void setGuestTags(String guestTags) {
        this.guestTags = guestTags;
    }

    /**
     * Starts at NEW; nothing here checks which transitions are allowed, so any value can be set at
     * any time.
     */
    public ApplicantReviewStatus getReviewStatus() {
        return reviewStatus;
    }

    public void setReviewStatus(ApplicantReviewStatus reviewStatus) {
        this.reviewStatus = reviewStatus;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    /**
     * Boxed Boolean that starts false, but the setter accepts null, so callers that unbox it
     * should guard against null.
     */
    public Boolean getViewed() {
        return viewed;
    }

    public void setViewed(Boolean viewed) {
        this.viewed = viewed;
    }

    public Date getViewTime() {
        return viewTime;
    }

    public void setViewTime(Date viewTime) {
        this.viewTime = viewTime;
    }

    public Date getLastChatTime() {
        return lastChatTime;
    }

    public void setLastChatTime(Date lastChatTime) {
        this.lastChatTime = lastChatTime;
    }

    /**
     * Bit counters are boxed and default to 0, but the setters accept null.
     */
    public Integer getUserBits() {
        return userBits;
    }

    public void setUserBits(Integer userBits) {
        this.userBits = userBits;
    }

    public Integer getGuestBits() {
        return guestBits;
    }

    public void setGuestBits(Integer guestBits) {
        this.guestBits = guestBits;
    }

    /**
     * Defaults to COIN when no strategy is set.
     */
    public ApplicantPayStrategy getPayStrategy() {
        return payStrategy;
    }

    public void setPayStrategy(ApplicantPayStrategy payStrategy) {
        this.payStrategy = payStrategy;
    }

    public Date getApplyTime() {
        return applyTime;
    }

    public void setApplyTime(Date applyTime) {
        this.applyTime = applyTime;
    }

    /**
     * Starts at 1, not 0, so a new application already counts as one interaction.
     */
    public Integer getInteractionTimes() {
        return interactionTimes;
    }

    public void setInteractionTimes(Integer interactionTimes) {
        this.interactionTimes = interactionTimes;
    }

    /**
     * Spent, earned and refunded coins live in four separate fields that all start at 0; no setter
     * here changes one when another changes.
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

    /**
     * Null until set; nothing in this class acts when this time passes.
     */
    public Date getAutoRejectTime() {
        return autoRejectTime;
    }

    public void setAutoRejectTime(Date autoRejectTime) {
        this.autoRejectTime = autoRejectTime;
    }


    public int getUnreadNum() {
        return unreadNum;
    }

    public void setUnreadNum(int unreadNum) {
        this.unreadNum = unreadNum;
    }
}
