/*
 * A card is either on sale (UNDERWAY) or disabled, each with a label.
 */
package com.elrania.common.coupon.enums;

public enum CouponCardStatus {

    UNDERWAY("售卖中"),
    DISABLED("禁用");

    public final String description;

    CouponCardStatus(String description) {
        this.description = description;
    }
}
