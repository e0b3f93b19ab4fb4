/*
 * Has the same constants and labels as CouponCardBillMoneyPayStrategy but is a distinct type.
 */
package com.elrania.common.coupon.enums;

public enum CouponCardBillPayStrategy {

    UPGRADE_MONEY("升级补差价"),
    MONEY("正常支付");

    public final String description;

    CouponCardBillPayStrategy(String description) {
        this.description = description;
    }
}
