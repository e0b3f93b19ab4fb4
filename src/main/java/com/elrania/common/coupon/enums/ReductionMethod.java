/*
 * Four reduction kinds: an instant cut, a cut once a threshold is reached, coin exchange and
 * platinum exchange.
 */
package com.elrania.common.coupon.enums;

/**
 * 减免方式
 */
public enum ReductionMethod {

    INSTANT_REDUCTION("立减"),
    FULL_REDUCTION("满减"),
    EXCHANGE_COIN("兑换桃花"),
    EXCHANGE_PLATINUM("兑换金桃");

    public final String description;

    ReductionMethod(String description) {
        this.description = description;
    }
}
