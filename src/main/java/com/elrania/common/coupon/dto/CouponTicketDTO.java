/*
 * Bundles a CouponTicket with a CouponTicketBag and a User so they travel together. All three
 * start null and are set independently, so a caller may receive any subset filled in. No accessor
 * checks that the ticket belongs to the given bag or user.
 */
package com.elrania.common.coupon.dto;

import com.elrania.common.coupon.CouponTicket;
import com.elrania.common.coupon.CouponTicketBag;
import com.elrania.common.user.User;

public class CouponTicketDTO {

    private CouponTicket couponTicket;

    private CouponTicketBag couponTicketBag;

    private User user;

    public CouponTicket getCouponTicket() {
        return couponTicket;
    }

    public void setCouponTicket(CouponTicket couponTicket) {
        this.couponTicket = couponTicket;
    }

    public CouponTicketBag getCouponTicketBag() {
        return couponTicketBag;
    }

    public void setCouponTicketBag(CouponTicketBag couponTicketBag) {
        this.couponTicketBag = couponTicketBag;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }
}
