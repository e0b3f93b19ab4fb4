/*
 * Wraps one CoinWater record behind a getter and setter; it stays null until set.
 */
package com.elrania.common.coin.dto;

import com.elrania.common.coin.CoinWater;

public class CoinWaterDTO {


    private CoinWater coinWater;

    public CoinWater getCoinWater() {
        return coinWater;
    }

    public void setCoinWater(CoinWater coinWater) {
        this.coinWater = coinWater;
    }
}
