/*
 * Carries an icon and an action button for an unlock card, hidden until show is set true.
 */
package com.elrania.common.guest;

import com.elrania.common.activity.CardActionButton;

public class UnlockCard {
    public boolean show = false;
    public String icon;
    public CardActionButton cardButton;

}
