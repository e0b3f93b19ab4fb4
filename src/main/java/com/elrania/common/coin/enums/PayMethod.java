/*
 * Lists payment methods with display descriptions, plus a helper naming those that allow refunds.
 */
package com.elrania.common.coin.enums;

import java.util.Arrays;
import java.util.List;

/**
 * 支付方法
 */
public enum PayMethod {
    /**
     * 微信
     */
    WEIXIN("微信"),
    /**
     * 微信模拟
     */
    WEIXIN_MOCK("微信模拟"),
    /**
     * 支付宝
     */
    ALIPAY("支付宝"),

    /**
     * 苹果支付
     */
    IAP("苹果支付");
    public final String description;

    PayMethod(String description) {
        this.description = description;
    }

    //允许退款的支付方式列表
    public static List<PayMethod> allowRefundList() {
        // Returns a new fixed-size list on each call; ALIPAY is the only method left out.
        return Arrays.asList(WEIXIN_MOCK, WEIXIN, IAP);
    }
}
