package com.elrania.common.customize.dto;

import com.elrania.common.coin.CoinPay;
import com.elrania.common.customize.CustomizeBill;

/**
 * 创建定制化订单的结果
 */
public class CustomizeCreateOrderDTO {
    /**
     * 定制化订单
     */
    public CustomizeBill customizeBill;
    /**
     * 币支付信息
     */
    public CoinPay coinPay;
}
