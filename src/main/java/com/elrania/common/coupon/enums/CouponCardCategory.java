/*
 * Two card tiers; each name must also exist in CouponCardBillCategory for fetch to work.
 */
package com.elrania.common.coupon.enums;

public enum CouponCardCategory {

    NORMAL("银桃主"),
    PLATINUM("金桃主");

    public final String description;

    CouponCardCategory(String description) {
        this.description = description;
    }
}
