/*
 * Marks a bag as custom or system-defined; CouponTicketBag defaults to CUSTOM.
 */
package com.elrania.common.coupon.enums;

public enum CouponTicketBagCategory {

    CUSTOM("自定义"),
    SYSTEM("系统");

    public final String description;

    CouponTicketBagCategory(String description) {
        this.description = description;
    }
}
