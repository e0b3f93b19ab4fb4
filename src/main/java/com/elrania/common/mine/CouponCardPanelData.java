/*
 * Keeps the coupon card fields private behind plain getters and setters. No setter validates its
 * input, so null strings and a null click action are stored unchanged.
 */
package com.elrania.common.mine;

import com.elrania.common.base.MHAction;

public class CouponCardPanelData {
    private boolean isOnlyNormal = false;
    private String name;
    private String expireTip;
    private String message;
    private MHAction clickAction;

    public boolean isOnlyNormal() {
        return isOnlyNormal;
    }

    /**
     * The setter drops the "is" prefix to match the isOnlyNormal getter, so bean-style tools see
     * the property as onlyNormal.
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

    public MHAction getClickAction() {
        return clickAction;
    }

    public void setClickAction(MHAction clickAction) {
        this.clickAction = clickAction;
    }
}
