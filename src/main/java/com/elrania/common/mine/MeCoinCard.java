/*
 * Coin card state in private fields with plain accessors: a show flag starting false, a coin total
 * and an action button.
 */
package com.elrania.common.mine;

import com.elrania.common.activity.CardActionButton;

public class MeCoinCard {
    private boolean show = false;
    /**
     * The total is kept as text and starts as "0". Nothing here parses or formats it, so it is
     * stored exactly as set.
     */
    private String totalCoin = "0";
    private CardActionButton cardActionButton;

    public boolean isShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }

    public String getTotalCoin() {
        return totalCoin;
    }

    public void setTotalCoin(String totalCoin) {
        this.totalCoin = totalCoin;
    }

    public CardActionButton getCardActionButton() {
        return cardActionButton;
    }

    public void setCardActionButton(CardActionButton cardActionButton) {
        this.cardActionButton = cardActionButton;
    }
}
