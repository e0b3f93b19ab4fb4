/*
 * Result of checking whether a card can be bought. code starts as OK, payStrategy as MONEY and
 * amount as 0, while msg and every object reference start as null until filled in. The fields are
 * package-private with getters only, so other classes in this package can write them directly.
 * amount is a primitive int in whole cents, e.g. 1990 for 19.90.
 */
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

    public String getMsg() {
        return msg;
    }

    public CouponCard getCouponCard() {
        return couponCard;
    }

    public CouponCardBillPayStrategy getPayStrategy() {
        return payStrategy;
    }

    public int getAmount() {
        return amount;
    }

    public CouponTicket getCouponTicket() {
        return couponTicket;
    }

    public CouponCardBill getUpgradeAvailableBill() {
        return upgradeAvailableBill;
    }

    public CouponPlatinumRight getCouponPlatinumRight() {
        return couponPlatinumRight;
    }

    public CouponCardRight getCouponCardRight() {
        return couponCardRight;
    }
}
