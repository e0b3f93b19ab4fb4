/*
 * Names four product types, each with a description that code reads straight from the public,
 * non-final field.
 */
package com.elrania.common.coin.enums;

/**
 * 商品类型
 */
public enum ProductType {
    /**
     * 桃花币
     */
    COIN("桃花"),
    /**
     * 个人定制
     */
    CUSTOMIZE("1v1服务"),
    /**
     * 活动
     */
    ACTIVITY("活动"),

    COUPON_CARD("桃主");

    public String description;

    ProductType(String description) {
        this.description = description;
    }

}
