/*
 * Pairs a show flag, false by default, with one title button that starts null.
 */
package com.elrania.common.activity;

public class MainEngagementCitySelectCard {

    public boolean show = false;

    public CardActionButton engagementTitleButton;
}
