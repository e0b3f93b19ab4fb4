/*
 * Public-field holder for a coupon card: name, expiry tip, message, click action and a normal-only
 * flag that starts false.
 */
package com.elrania.common.mine;

import com.elrania.common.base.MHAction;

public class CouponCardPanel {
    public boolean isOnlyNormal = false;
    public String name;
    public String expireTip;
    public String message;
    public MHAction clickAction;
}
