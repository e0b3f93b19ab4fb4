/*
 * Adds a name, description and fee to BaseEntity; fee is private with no accessor.
 */
package com.elrania.common.base;

public class BaseProduct extends BaseEntity {

    protected String description; // 产品简介
    protected String name; // 产品名等
    private Integer fee = 0; // 商品付费

}
