/*
 * Lists where a card bill came from: coin purchase, cash purchase, backend gift, red heart or
 * invitation gift.
 */
package com.elrania.common.coupon.enums;

public enum CouponCardBillSource {

    BUY("桃花购买"),
    MONEY_BUY("现金购买"),
    BACKEND_PRESENT("后台赠送"),
    RED_HEART("红桃"),
    FISSION_PRESENT("邀请赠送");

    public final String description;

    CouponCardBillSource(String description) {
        this.description = description;
    }
}
