/*
 * A bag is either in effect (OK) or invalid; CouponTicketBag starts OK.
 */
package com.elrania.common.coupon.enums;

public enum CouponTicketBagStatus {

    OK("已生效"),
    INVALID("已失效");

    public final String description;

    CouponTicketBagStatus(String description) {
        this.description = description;
    }
}
