/*
 * Describes a card button as plain public fields. By default it is enabled, its action is JUMP,
 * its jump type NONE and customJumpHandle false, while every text field starts null.
 */
package com.elrania.common.activity;

import com.elrania.common.activity.enums.CardActionType;
import com.elrania.common.slide.enums.JumpType;

public class CardActionButton {

    public String appId;

    public String path;

    public String url;

    public String extraData;

    public Boolean customJumpHandle = false;

    public CardActionType actionType = CardActionType.JUMP;

    public String toastText;

    public JumpType jumpType = JumpType.NONE;

    public String title;

    public Boolean enable = true;
}
