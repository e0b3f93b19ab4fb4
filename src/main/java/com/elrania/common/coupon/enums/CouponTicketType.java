/*
 * Five coupon kinds: activity, platinum, one-to-one and platinum exchange vouchers, plus
 * limited-time coin exchange; Ticket defaults to PLATINUM_VOUCHER and CouponTicketBag to
 * GAIN_COIN_EXCHANGER.
 */
package com.elrania.common.coupon.enums;

/**
 * 代金券类型
 */
public enum CouponTicketType {

    ACTIVITY_VOUCHER("活动代金券"),
    PLATINUM_VOUCHER("金桃代金券"),
    CUSTOMIZE_VOUCHER("1v1代金券"),
    PLATINUM_EXCHANGER("金桃兑换券"),
    GAIN_COIN_EXCHANGER("限时桃花兑换券");

    public final String description;

    CouponTicketType(String description) {
        this.description = description;
    }
}
