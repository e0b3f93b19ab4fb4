package com.elrania.common.coupon;

import com.elrania.common.coupon.enums.CouponCardBillPayStrategy;
import com.elrania.common.result.ResultCode;

/**
 * 购买会员卡的前提
 */
public class CouponCardBillPrerequisite {
    // 结果
    ResultCode code = ResultCode.OK;
    String msg = null;
    CouponCard couponCard;
    // 付款策略
    CouponCardBillPayStrategy payStrategy = CouponCardBillPayStrategy.MONEY;
    // 实付金额(分)
    int amount = 0;
    // 使用的优惠券
    CouponTicket couponTicket = null;
    // 可升级账单
    CouponCardBill upgradeAvailableBill = null;
    CouponPlatinumRight couponPlatinumRight = null;
    CouponCardRight couponCardRight = null;

    public ResultCode getCode() {
        return code;
    }

    public void setCode(ResultCode code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public CouponCard getCouponCard() {
        return couponCard;
    }

    public void setCouponCard(CouponCard couponCard) {
        this.couponCard = couponCard;
    }

    public CouponCardBillPayStrategy getPayStrategy() {
        return payStrategy;
    }

    public void setPayStrategy(CouponCardBillPayStrategy payStrategy) {
        this.payStrategy = payStrategy;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public CouponTicket getCouponTicket() {
        return couponTicket;
    }

    public void setCouponTicket(CouponTicket couponTicket) {
        this.couponTicket = couponTicket;
    }

    public CouponCardBill getUpgradeAvailableBill() {
        return upgradeAvailableBill;
    }

    public void setUpgradeAvailableBill(CouponCardBill upgradeAvailableBill) {
        this.upgradeAvailableBill = upgradeAvailableBill;
    }

    public CouponPlatinumRight getCouponPlatinumRight() {
        return couponPlatinumRight;
    }

    public void setCouponPlatinumRight(CouponPlatinumRight couponPlatinumRight) {
        this.couponPlatinumRight = couponPlatinumRight;
    }

    public CouponCardRight getCouponCardRight() {
        return couponCardRight;
    }

    public void setCouponCardRight(CouponCardRight couponCardRight) {
        this.couponCardRight = couponCardRight;
    }
}
