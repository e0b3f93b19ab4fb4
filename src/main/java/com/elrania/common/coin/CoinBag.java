/*
 * Top-up option in which coin and fee default to 0 while originFee defaults to null, so unboxing
 * originFee without a null check throws. Only coin has a setter.
 */
package com.elrania.common.coin;

import com.elrania.common.base.BaseEntity;

/**
 * 充值规格；uuid 为空时为自定义金额
 */
public class CoinBag extends BaseEntity {
    // 嫖币数
    private Integer coin = 0;
    // 售价(分)
    private Integer fee = 0;
    // 原价(分)
    private Integer originFee = null;

    public Integer getCoin() {
        return coin;
    }

    public void setCoin(Integer coin) {
        this.coin = coin;
    }

    public Integer getFee() {
        return fee;
    }

    public Integer getOriginFee() {
        return originFee;
    }
}
