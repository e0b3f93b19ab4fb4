/*
 * Lists the two money payment strategies for a bill, upgrade top-up or normal payment, each with a
 * label.
 */
package com.elrania.common.coupon.enums;

public enum CouponCardBillMoneyPayStrategy {

    UPGRADE_MONEY("升级补差价"),
    MONEY("正常支付");

    public final String description;

    CouponCardBillMoneyPayStrategy(String description) {
        this.description = description;
    }
}
