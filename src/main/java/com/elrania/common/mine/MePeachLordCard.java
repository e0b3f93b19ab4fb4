/*
 * State for a peach lord card: a show flag, a normal-only flag, three text fields and an action
 * button. All are private behind plain accessors with no checks. Both flags start false, so
 * isShow() returns false until setShow(true) is called.
 */
package com.elrania.common.mine;

import com.elrania.common.activity.CardActionButton;

public class MePeachLordCard {
    private boolean show = false;
    private boolean isOnlyNormal = false;
    private String name;
    private String expireTip;
    private String message;
    private CardActionButton cardActionButton;

    public boolean isShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }

    public boolean isOnlyNormal() {
        return isOnlyNormal;
    }

    /**
     * Named to match the isOnlyNormal getter, so bean-style serializers expose the property as
     * onlyNormal rather than isOnlyNormal.
     */
    public void setOnlyNormal(boolean onlyNormal) {
        isOnlyNormal = onlyNormal;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getExpireTip() {
        return expireTip;
    }

    public void setExpireTip(String expireTip) {
        this.expireTip = expireTip;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public CardActionButton getCardActionButton() {
        return cardActionButton;
    }

    public void setCardActionButton(CardActionButton cardActionButton) {
        this.cardActionButton = cardActionButton;
    }
}
