/*
 * Names bill categories with display labels; fetch maps a card category to the constant of the
 * same name.
 */
package com.elrania.common.coupon.enums;

public enum CouponCardBillCategory {

    MUTED_NORMAL("废银桃主"),
    NORMAL("银桃主"),
    PLATINUM("金桃主");

    public final String description;

    CouponCardBillCategory(String description) {
        this.description = description;
    }

    /**
     * Maps by name through valueOf, so NORMAL gives NORMAL and PLATINUM gives PLATINUM. Null input
     * throws NullPointerException, and a card category with no matching bill constant throws
     * IllegalArgumentException.
     */
    public static CouponCardBillCategory fetch(CouponCardCategory category) {
        return CouponCardBillCategory.valueOf(category.name());
    }
}
