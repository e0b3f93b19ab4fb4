/*
 * Wraps one CouponCard for transfer; the accessors just hold the reference, which is null by
 * default.
 */
package com.elrania.common.coupon.dto;

import com.elrania.common.coupon.CouponCard;

public class CouponCardDTO {

    private CouponCard couponCard;

    public CouponCard getCouponCard() {
        return couponCard;
    }

    public void setCouponCard(CouponCard couponCard) {
        this.couponCard = couponCard;
    }
}
