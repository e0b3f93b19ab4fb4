/*
 * Holds the stored state of one coupon bag as a BaseEntity subclass: display text, claim code,
 * status, the coupon type it issues, a set of rule fields kept as raw strings, a count of issued
 * coupons and a category. A new instance starts with status OK, type GAIN_COIN_EXCHANGER, category
 * CUSTOM, zero issued and every string field of its own null. The accessors only read and write
 * fields and check nothing.
 */
package com.elrania.common.coupon;

import com.elrania.common.base.BaseEntity;
import com.elrania.common.coupon.enums.CouponTicketBagCategory;
import com.elrania.common.coupon.enums.CouponTicketBagStatus;
import com.elrania.common.coupon.enums.CouponTicketType;

/**
 * 代金券券包
 */
public class CouponTicketBag extends BaseEntity {

    /** 名称 */
    private String name = null;

    /** 领券码 */
    private String code = null;

    /** 描述 */
    private String description = null;

    /**
     * 券包状态
     * @see CouponTicketBagStatus
     */
    private CouponTicketBagStatus status = CouponTicketBagStatus.OK;

    /**
     * 代金券类型
     * @see CouponTicketType
     */
    private CouponTicketType couponTicketType = CouponTicketType.GAIN_COIN_EXCHANGER;

    /**
     * 减免（以字符串存储）
     */
    private String reduction = null;

    /**
     * 到期规则（以字符串存储）
     */
    private String expiration = null;

    /**
     * 领取资格
     */
    private String receiveQualification = null;

    /**
     * 使用资格
     */
    private String useQualification = null;

    /**
     * 发放数量规则
     */
    private String distributeNumberRule = null;

    /**
     * 领取数量规则
     */
    private String receiveNumberRule = null;

    /**
     * 领取时机
     */
    private String receiveTimings = null;

    /** 发出张数 */
    private Integer distributedNum = 0;

    /**
     * 券包类别
     * @see CouponTicketBagCategory
     */
    private CouponTicketBagCategory category = CouponTicketBagCategory.CUSTOM;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    /**
     * Stores the claim code as given, with no format, uniqueness or null check, so any such rule
     * must be enforced outside this class.
     */
    public void setCode(String code) {
        this.code = code;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public CouponTicketBagStatus getStatus() {
        return status;
    }

    /**
     * Replaces the OK default with whatever is passed, null included; no order of moves between OK
     * and INVALID is enforced here.
     */
    public void setStatus(CouponTicketBagStatus status) {
        this.status = status;
    }

    public CouponTicketType getCouponTicketType() {
        return couponTicketType;
    }

    /**
     * Overwrites the GAIN_COIN_EXCHANGER default; type and category are set independently, so any
     * pairing of the two can be stored.
     */
    public void setCouponTicketType(CouponTicketType couponTicketType) {
        this.couponTicketType = couponTicketType;
    }

    public String getReduction() {
        return reduction;
    }

    /**
     * Keeps the reduction rule as opaque text that this class never parses, so a malformed value
     * passes through unchanged.
     */
    public void setReduction(String reduction) {
        this.reduction = reduction;
    }

    public String getExpiration() {
        return expiration;
    }

    public void setExpiration(String expiration) {
        this.expiration = expiration;
    }

    public String getReceiveQualification() {
        return receiveQualification;
    }

    public void setReceiveQualification(String receiveQualification) {
        this.receiveQualification = receiveQualification;
    }

    public String getUseQualification() {
        return useQualification;
    }

    public void setUseQualification(String useQualification) {
        this.useQualification = useQualification;
    }

    public String getDistributeNumberRule() {
        return distributeNumberRule;
    }

    public void setDistributeNumberRule(String distributeNumberRule) {
        this.distributeNumberRule = distributeNumberRule;
    }

    public String getReceiveNumberRule() {
        return receiveNumberRule;
    }

    public void setReceiveNumberRule(String receiveNumberRule) {
        this.receiveNumberRule = receiveNumberRule;
    }

    public String getReceiveTimings() {
        return receiveTimings;
    }

    public void setReceiveTimings(String receiveTimings) {
        this.receiveTimings = receiveTimings;
    }

    /**
     * Returns a boxed Integer that starts at 0; if setDistributedNum was given null, this returns
     * null and auto-unboxing it throws NullPointerException.
     */
    public Integer getDistributedNum() {
        return distributedNum;
    }

    /**
     * Sets the issued count outright, with no increment logic and no lower bound, so a negative
     * count is accepted.
     */
    public void setDistributedNum(Integer distributedNum) {
        this.distributedNum = distributedNum;
    }

    public CouponTicketBagCategory getCategory() {
        return category;
    }

    public void setCategory(CouponTicketBagCategory category) {
        this.category = category;
    }
}
