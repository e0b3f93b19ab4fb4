/*
 * Bundles a CouponCardRight with a User for transfer. Both start null, and the accessors store and
 * return references without checks, so nothing here ensures the two belong together.
 */
package com.elrania.common.coupon.dto;

import com.elrania.common.coupon.CouponCardRight;
import com.elrania.common.user.User;

public class CouponCardRightDTO {

    private CouponCardRight couponCardRight;

    private User user;

    public CouponCardRight getCouponCardRight() {
        return couponCardRight;
    }

    public void setCouponCardRight(CouponCardRight couponCardRight) {
        this.couponCardRight = couponCardRight;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }
}
