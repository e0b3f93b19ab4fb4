/*
 * Gathers the inputs and pre-check outcome for a tweet-lock bill: the user, whether locking is
 * requested, the platinum member right, a result code with its message, and the payment strategy.
 * The check outcome lives in code and msg, so callers read these before building the bill.
 */
package com.elrania.common.underwater;

import com.elrania.common.coupon.CouponPlatinumRight;
import com.elrania.common.result.ResultCode;
import com.elrania.common.underwater.enums.UnderwaterBillPayStrategy;
import com.elrania.common.user.User;

/**
 * 动态锁帖 账单前置参数
 */
public class UnderwaterBillPrerequisite {
    /**
     * 用户
     */
    User user;
    /**
     * 锁贴
     */
    private boolean underwater = false;

    /**
     * 白金会员
     */
    CouponPlatinumRight couponPlatinumRight;

    /**
     * 前置检查码
     */
    ResultCode code = ResultCode.OK;
    /**
     * 前置检查前置消息
     */
    String msg = null;

    /**
     * 支付策略
     */
    UnderwaterBillPayStrategy payStrategy = UnderwaterBillPayStrategy.PLATINUM_VIP_FREE;

    /**
     * The user, couponPlatinumRight, code, msg and payStrategy fields are package-private, so
     * classes in this package can read and write them directly, bypassing these accessors.
     */
    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    /**
     * False unless set, so locking is off for a new prerequisite.
     */
    public boolean isUnderwater() {
        return underwater;
    }

    public void setUnderwater(boolean underwater) {
        this.underwater = underwater;
    }

    public CouponPlatinumRight getCouponPlatinumRight() {
        return couponPlatinumRight;
    }

    public void setCouponPlatinumRight(CouponPlatinumRight couponPlatinumRight) {
        this.couponPlatinumRight = couponPlatinumRight;
    }

    /**
     * Starts as ResultCode.OK with a null msg, so a prerequisite whose check never sets a code
     * reports OK.
     */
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

    /**
     * Defaults to PLATINUM_VIP_FREE, the same default as UnderwaterBill.
     */
    public UnderwaterBillPayStrategy getPayStrategy() {
        return payStrategy;
    }

    public void setPayStrategy(UnderwaterBillPayStrategy payStrategy) {
        this.payStrategy = payStrategy;
    }
}
