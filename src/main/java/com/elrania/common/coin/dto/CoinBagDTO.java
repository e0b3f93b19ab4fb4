/*
 * Wraps one CoinBag behind a getter and setter; the field stays null until set.
 */
package com.elrania.common.coin.dto;

import com.elrania.common.coin.CoinBag;

public class CoinBagDTO {

    private CoinBag coinBag;

    public CoinBag getCoinBag() {
        return coinBag;
    }

    public void setCoinBag(CoinBag coinBag) {
        this.coinBag = coinBag;
    }
}
