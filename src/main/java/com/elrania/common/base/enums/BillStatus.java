/*
 * Lists bill payment states, each paired with a Chinese display label.
 */
package com.elrania.common.base.enums;

public enum BillStatus {
    UNPAID("未支付"),
    PAID("已支付"),
    REFUND("已退款"),
    REFUND_PART("部分退款");

    public final String description;

    BillStatus(String description) {
        this.description = description;
    }
}
