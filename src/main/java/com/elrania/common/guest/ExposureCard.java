/*
 * Carries the display content of an exposure card. The card stays hidden until show is set true,
 * and it has an optional action button.
 */
package com.elrania.common.guest;

import com.elrania.common.activity.CardActionButton;

public class ExposureCard {

    public boolean show = false;

    public String avatarImage;
    public String avatarIcon;
    public String title;  //标题
    public String description;  //说明
    public CardActionButton cardButton;
}
