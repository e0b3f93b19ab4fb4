/*
 * Read-only card whose price, a boxed Integer, defaults to 0 coins.
 */
package com.elrania.common.coupon;

import com.elrania.common.base.BaseEntity;

/**
 * 会员卡
 */
public class CouponCard extends BaseEntity {
    // 价格
    private Integer coin = 0;

    public Integer getCoin() {
        return coin;
    }
}
