/*
 * Gathers what is known when paying for a coupon card with money: the card and user, a ResultCode
 * with message, the pay strategy, the amount, a bill open for upgrade, and the user's card and
 * platinum rights. Defaults describe a passing result: code OK, strategy MONEY, amount 0, and
 * every object field null.
 */
package com.elrania.common.coupon;

import com.elrania.common.coupon.enums.CouponCardBillMoneyPayStrategy;
import com.elrania.common.result.ResultCode;
import com.elrania.common.user.User;

public class CouponCardBillMoneyPrerequisite {

    /**
     * Fields are package-private, so classes in this package can write them directly, bypassing
     * the setters.
     */
    CouponCard couponCard;
    User user;
    ResultCode code = ResultCode.OK; //结果
    /**
     * Null by default; a reader should not assume a message accompanies every code.
     */
    String msg = null;
    CouponCardBillMoneyPayStrategy payStrategy = CouponCardBillMoneyPayStrategy.MONEY; //付款策略, 默认为现金购买
    /**
     * A primitive int, so it reads 0 rather than null when unset, unlike the Integer amounts on
     * CouponCardBill.
     */
    int amount = 0; //实付金额
    CouponCardBill upgradeAvailableBill = null; //可升级账单
    /**
     * Both rights are null until a setter attaches one, so a reader must check each before use.
     */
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

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public CouponCard getCouponCard() {
        return couponCard;
    }

    public void setCouponCard(CouponCard couponCard) {
        this.couponCard = couponCard;
    }

    public CouponCardBillMoneyPayStrategy getPayStrategy() {
        return payStrategy;
    }

    public void setPayStrategy(CouponCardBillMoneyPayStrategy payStrategy) {
        this.payStrategy = payStrategy;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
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
