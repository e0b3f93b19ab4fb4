/*
 * Bundles a CoinPay and a CouponCardBill as public fields so they travel together.
 */
package com.elrania.common.coupon;

import com.elrania.common.coin.CoinPay;

public class CouponCardBillApplyDTO {
    public CoinPay coinPay;
    public CouponCardBill couponCardBill;
}
