/*
 * Three ticket states with the same labels as CouponTicketStatus, without OCCUPIED.
 */
package com.elrania.common.coupon.enums;

public enum TickerStatus {

    NEW("待使用"),
    USED("已使用"),
    EXPIRED("已过期");

    public final String description;

    TickerStatus(String description) {
        this.description = description;
    }
}
