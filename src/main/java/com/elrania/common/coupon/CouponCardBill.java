/*
 * Entity for one coupon card bill: the buyer, coin and money amounts charged and refunded, its
 * BillStatus, the card uuid and time window, an applicant count, its source and category, and
 * waterUuid, payUuid and upgradeCouponBillUuid references. Its only constructor takes every field,
 * so there is no no-argument constructor and the field defaults never survive construction.
 */
package com.elrania.common.coupon;

import com.elrania.common.base.BaseEntity;
import com.elrania.common.base.enums.BillStatus;
import com.elrania.common.coupon.enums.CouponCardBillCategory;
import com.elrania.common.coupon.enums.CouponCardBillSource;

import java.util.Date;

public class CouponCardBill extends BaseEntity {

    /**
     * All references to other records are plain uuid strings; nothing here loads or checks the
     * records they name.
     */
    private String userUuid = null;
    private String waterUuid = null;
    /**
     * coin and refundCoin are kept apart from amount and refundAmount; no code here derives one
     * pair from the other.
     */
    private Integer coin = 0;
    private Integer refundCoin = 0;
    /**
     * These initializers run before the constructor body, which then overwrites every field, so
     * e.g. a status of UNPAID or an applicantNum of 15 holds only if the caller passes those
     * values; passing null stores null.
     */
    private BillStatus status = BillStatus.UNPAID;
    private String couponCardUuid = null;
    private Date startTime = null;
    private Date endTime = null;
    private Integer applicantNum = 15;
    private CouponCardBillSource source = CouponCardBillSource.BUY;
    private CouponCardBillCategory category = CouponCardBillCategory.NORMAL;
    private Integer amount = 0;
    private Integer refundAmount = 0;
    private String payUuid;
    /**
     * Stored as a uuid string only; nothing here resolves it to a CouponCardBill.
     */
    private String upgradeCouponBillUuid;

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

    public BillStatus getStatus() {
        return status;
    }

    public void setStatus(BillStatus status) {
        this.status = status;
    }

    public String getCouponCardUuid() {
        return couponCardUuid;
    }

    public void setCouponCardUuid(String couponCardUuid) {
        this.couponCardUuid = couponCardUuid;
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

    public Integer getApplicantNum() {
        return applicantNum;
    }

    public void setApplicantNum(Integer applicantNum) {
        this.applicantNum = applicantNum;
    }

    public CouponCardBillSource getSource() {
        return source;
    }

    public void setSource(CouponCardBillSource source) {
        this.source = source;
    }

    public CouponCardBillCategory getCategory() {
        return category;
    }

    public void setCategory(CouponCardBillCategory category) {
        this.category = category;
    }

    public Integer getAmount() {
        return amount;
    }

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

    public String getUpgradeCouponBillUuid() {
        return upgradeCouponBillUuid;
    }

    public void setUpgradeCouponBillUuid(String upgradeCouponBillUuid) {
        this.upgradeCouponBillUuid = upgradeCouponBillUuid;
    }


    /**
     * Assigns all fifteen fields in declaration order with no checks, so argument order must match
     * exactly; adjacent Integer pairs and the String uuids can be swapped without a compile error.
     */
    public CouponCardBill(String userUuid, String waterUuid, Integer coin, Integer refundCoin, BillStatus status, String couponCardUuid, Date startTime, Date endTime,
                          Integer applicantNum, CouponCardBillSource source, CouponCardBillCategory category,
                          Integer amount, Integer refundAmount, String payUuid, String upgradeCouponBillUuid) {
        // Runs BaseEntity's no-argument constructor first, so its setup is in place before these
        // fields are assigned.
        super();
        this.userUuid = userUuid;
        this.waterUuid = waterUuid;
        this.coin = coin;
        this.refundCoin = refundCoin;
        this.status = status;
        this.couponCardUuid = couponCardUuid;
        this.startTime = startTime;
        this.endTime = endTime;
        this.applicantNum = applicantNum;
        this.source = source;
        this.category = category;
        this.amount = amount;
        this.refundAmount = refundAmount;
        this.payUuid = payUuid;
        this.upgradeCouponBillUuid = upgradeCouponBillUuid;
    }
}
