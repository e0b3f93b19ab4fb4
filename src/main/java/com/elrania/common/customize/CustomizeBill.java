/*
 * Holds the state of one customization order as a mutable bean extending BaseEntity: the customer,
 * the customization bought, an optional broker and broker user, cash paid and refunded online and
 * offline, workflow, review and comment statuses, a start and end time, and the customer's star
 * ratings and comment. Every field is private and reached through a getter and setter pair that
 * stores or returns the value with no checks, conversion or side effects, so fields may be set in
 * any order. The customer, customization, broker and broker user are each kept twice, as a uuid
 * string and as a loaded object, and nothing here keeps the two in step.
 */
package com.elrania.common.customize;

import com.elrania.common.base.BaseEntity;
import com.elrania.common.base.enums.BillStatus;
import com.elrania.common.base.enums.PlatformType;
import com.elrania.common.customize.enums.CustomizeBillCommentRepurchase;
import com.elrania.common.customize.enums.CustomizeBillCommentStatus;
import com.elrania.common.customize.enums.CustomizeBillProcedure;
import com.elrania.common.customize.enums.CustomizeBillReviewStatus;
import com.elrania.common.customize.enums.CustomizeCategory;
import com.elrania.common.user.User;

import java.util.Date;

/**
 * A new bill starts as UNPAID, with procedure NEW, review status NEW, comment status NEW,
 * repurchase NO, category STANDARD and platform MAIN_MP, all money fields at 0 and offlineRefund
 * false, so code reading a fresh bill sees these values rather than null.
 */
public class CustomizeBill extends BaseEntity {
    //客户
    private String userUuid = null;
    //退款退币后的流水标识
    @Deprecated
    private String waterUuid = null;
    //币
    @Deprecated
    private Integer coin = 0;
    //退款币
    @Deprecated
    private Integer refundCoin = 0;
    //现金
    private Integer amount = 0;
    //退款现金
    private Integer refundAmount = 0;
    //支付
    private String payUuid = null;
    //状态
    private BillStatus status = BillStatus.UNPAID;
    //定制
    private String customizeUuid = null;
    /**
     * Loaded User for userUuid; it has no default, so it stays null until set, and setting either
     * one never updates the other.
     */
    private User user;
    private Customize customize;
    //等级
    private CustomizeCategory category = CustomizeCategory.STANDARD;
    /**
     * startTime and endTime start null, and their getters return the stored Date itself, so a
     * caller that mutates the returned Date changes this bill as well.
     */
    private Date startTime = null;
    private Date endTime = null;
    private CustomizeBillProcedure procedure = CustomizeBillProcedure.NEW;
    /**
     * brokerUuid starts null, so a bill may carry no broker, and broker is only filled when a
     * caller sets it.
     */
    private String brokerUuid = null;
    private CustomizeBroker broker;
    private String brokerUserUuid = null;
    private User brokerUser;
    private CustomizeBillReviewStatus reviewStatus = CustomizeBillReviewStatus.NEW;
    /**
     * Offline money is kept apart from amount and refundAmount; offlineRefund starts false and
     * both offline amounts start at 0, and no code here relates them to the online figures.
     */
    private Boolean offlineRefund = false;
    private Integer offlineAmount = 0;
    private Integer offlineRefundAmount = 0;
    /**
     * The four star ratings start at 0 and no range is enforced, so zero, negative or large values
     * are stored exactly as given.
     */
    private Integer commentOverallStar = 0;
    private Integer commentBrokerStar = 0;
    private Integer commentTargetStar = 0;
    private Integer commentFriendStar = 0;
    private String commentDescription = null;
    private CustomizeBillCommentStatus commentStatus = CustomizeBillCommentStatus.NEW;
    private String refundReason = null;
    private CustomizeBillCommentRepurchase commentRepurchase = CustomizeBillCommentRepurchase.NO;
    /**
     * lastSoFar is the only Integer field without an initializer, so getLastSoFar returns null on
     * a new bill and unboxing it to int would throw NullPointerException.
     */
    private Integer lastSoFar;
    private PlatformType platformType = PlatformType.MAIN_MP;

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

    public Integer getCoin() {
        return coin;
    }

    public void setCoin(Integer coin) {
        this.coin = coin;
    }

    public Integer getRefundCoin() {
        return refundCoin;
    }

    public void setRefundCoin(Integer refundCoin) {
        this.refundCoin = refundCoin;
    }

    public Integer getAmount() {
        return amount;
    }

    /**
     * Stores the value as given: null is accepted and replaces the 0 default, so readers that
     * unbox amount must cope with null after such a call.
     */
    public void setAmount(Integer amount) {
        this.amount = amount;
    }

    public Integer getRefundAmount() {
        return refundAmount;
    }

    public void setRefundAmount(Integer refundAmount) {
        this.refundAmount = refundAmount;
    }

    public String getPayUuid() {
        return payUuid;
    }

    public void setPayUuid(String payUuid) {
        this.payUuid = payUuid;
    }

    public BillStatus getStatus() {
        return status;
    }

    /**
     * Any BillStatus, including null, can be set at any time; no transition from the previous
     * status is checked here.
     */
    public void setStatus(BillStatus status) {
        this.status = status;
    }

    public String getCustomizeUuid() {
        return customizeUuid;
    }

    public void setCustomizeUuid(String customizeUuid) {
        this.customizeUuid = customizeUuid;
    }

    public CustomizeCategory getCategory() {
        return category;
    }

    public void setCategory(CustomizeCategory category) {
        this.category = category;
    }

    public Date getStartTime() {
        return startTime;
    }

    public void setStartTime(Date startTime) {
        this.startTime = startTime;
    }

    public Date getEndTime() {
        return endTime;
    }

    public void setEndTime(Date endTime) {
        this.endTime = endTime;
    }

    public CustomizeBillProcedure getProcedure() {
        return procedure;
    }

    public void setProcedure(CustomizeBillProcedure procedure) {
        this.procedure = procedure;
    }

    public String getBrokerUuid() {
        return brokerUuid;
    }

    public void setBrokerUuid(String brokerUuid) {
        this.brokerUuid = brokerUuid;
    }

    public String getBrokerUserUuid() {
        return brokerUserUuid;
    }

    public void setBrokerUserUuid(String brokerUserUuid) {
        this.brokerUserUuid = brokerUserUuid;
    }

    public CustomizeBillReviewStatus getReviewStatus() {
        return reviewStatus;
    }

    public void setReviewStatus(CustomizeBillReviewStatus reviewStatus) {
        this.reviewStatus = reviewStatus;
    }

    public Boolean getOfflineRefund() {
        return offlineRefund;
    }

    /**
     * Accepts null as well as true or false, replacing the false default, so a later unboxing of
     * getOfflineRefund would throw NullPointerException.
     */
    public void setOfflineRefund(Boolean offlineRefund) {
        this.offlineRefund = offlineRefund;
    }

    public Integer getOfflineAmount() {
        return offlineAmount;
    }

    public void setOfflineAmount(Integer offlineAmount) {
        this.offlineAmount = offlineAmount;
    }

    public Integer getOfflineRefundAmount() {
        return offlineRefundAmount;
    }

    public void setOfflineRefundAmount(Integer offlineRefundAmount) {
        this.offlineRefundAmount = offlineRefundAmount;
    }

    public Integer getCommentOverallStar() {
        return commentOverallStar;
    }

    public void setCommentOverallStar(Integer commentOverallStar) {
        this.commentOverallStar = commentOverallStar;
    }

    public Integer getCommentBrokerStar() {
        return commentBrokerStar;
    }

    public void setCommentBrokerStar(Integer commentBrokerStar) {
        this.commentBrokerStar = commentBrokerStar;
    }

    public Integer getCommentTargetStar() {
        return commentTargetStar;
    }

    public void setCommentTargetStar(Integer commentTargetStar) {
        this.commentTargetStar = commentTargetStar;
    }

    public Integer getCommentFriendStar() {
        return commentFriendStar;
    }

    public void setCommentFriendStar(Integer commentFriendStar) {
        this.commentFriendStar = commentFriendStar;
    }

    public String getCommentDescription() {
        return commentDescription;
    }

    public void setCommentDescription(String commentDescription) {
        this.commentDescription = commentDescription;
    }

    public CustomizeBillCommentStatus getCommentStatus() {
        return commentStatus;
    }

    public void setCommentStatus(CustomizeBillCommentStatus commentStatus) {
        this.commentStatus = commentStatus;
    }

    public String getRefundReason() {
        return refundReason;
    }

    public void setRefundReason(String refundReason) {
        this.refundReason = refundReason;
    }

    public CustomizeBillCommentRepurchase getCommentRepurchase() {
        return commentRepurchase;
    }

    public void setCommentRepurchase(CustomizeBillCommentRepurchase commentRepurchase) {
        this.commentRepurchase = commentRepurchase;
    }

    public PlatformType getPlatformType() {
        return platformType;
    }

    public void setPlatformType(PlatformType platformType) {
        this.platformType = platformType;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public Customize getCustomize() {
        return customize;
    }

    public void setCustomize(Customize customize) {
        this.customize = customize;
    }

    public CustomizeBroker getBroker() {
        return broker;
    }

    public void setBroker(CustomizeBroker broker) {
        this.broker = broker;
    }

    public User getBrokerUser() {
        return brokerUser;
    }

    public void setBrokerUser(User brokerUser) {
        this.brokerUser = brokerUser;
    }

    public Integer getLastSoFar() {
        return lastSoFar;
    }

    public void setLastSoFar(Integer lastSoFar) {
        this.lastSoFar = lastSoFar;
    }
}
