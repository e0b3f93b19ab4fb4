/*
 * Lists the states NEW, ACCEPT and REJECT, each with a fixed Chinese display label.
 */
package com.elrania.common.coupon.enums;

public enum ContactResult {

    NEW("新建"),
    ACCEPT("同意"),
    REJECT("拒绝");

    public final String description;

    ContactResult(String description) {
        this.description = description;
    }
}
