/*
 * Ticket states: awaiting use, occupied, used and expired; Ticket starts at NEW.
 */
package com.elrania.common.coupon.enums;

public enum CouponTicketStatus {

    NEW("待使用"),
    OCCUPIED("已占用"),
    USED("已使用"),
    EXPIRED("已过期");

    public final String description;

    CouponTicketStatus(String description) {
        this.description = description;
    }
}
