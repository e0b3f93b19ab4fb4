/*
 * Defines seven payment states, from unpaid through paying and paid to closed and three refund
 * stages, each with a description.
 */
package com.elrania.common.coin.enums;

/**
 * 支付状态
 */
public enum PayStatus {
    UNPAID("未支付"),
    PAYING("支付中"),
    PAID("已支付"),
    CLOSE("订单关闭"),
    REFUNDING("退款中"),
    REFUND_PART("部分退款"),
    REFUND("已退款");

    public String description;

    PayStatus(String description) {
        this.description = description;
    }

}
