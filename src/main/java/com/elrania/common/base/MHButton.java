/*
 * A tappable button with icons, text, a badge and actions for click and long press. Each factory
 * builds a click action and sets only text and clickAction, so the icons, badge and long-press
 * action stay null.
 */
package com.elrania.common.base;

import com.elrania.common.base.enums.MHActionType;

public class MHButton {
    public String iconUrl;
    public String text;
    public String badge;
    public String suffixIconUrl;
    public MHAction clickAction;
    public MHAction longPressAction;

    /**
     * Behaves like the three-argument overload called with JUMP_INNER, building the action
     * directly instead of through MHAction.jumpInner.
     */
    public static MHButton createInnerClickButton(String text, String path) {
        MHAction action = new MHAction(MHActionType.JUMP_INNER);
        action.path = path;
        MHButton MHButton = new MHButton();
        MHButton.setText(text);
        MHButton.setClickAction(action);
        return MHButton;
    }

    /**
     * Lets the caller pick the action type but still stores path, so a type that does not use a
     * path keeps it anyway.
     */
    public static MHButton createInnerClickButton(String text, MHActionType actionType, String path) {
        MHAction action = new MHAction(actionType);
        action.path = path;
        MHButton MHButton = new MHButton();
        MHButton.setText(text);
        MHButton.setClickAction(action);
        return MHButton;
    }

    /**
     * The click action gets the CUSTOM type with no path or other target set.
     */
    public static MHButton createCustomButton(String text) {
        MHAction action = new MHAction();
        action.setActionType(MHActionType.CUSTOM);
        MHButton MHButton = new MHButton();
        MHButton.setText(text);
        MHButton.setClickAction(action);
        return MHButton;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getBadge() {
        return badge;
    }

    public void setBadge(String badge) {
        this.badge = badge;
    }

    public MHAction getClickAction() {
        return clickAction;
    }

    public void setClickAction(MHAction clickAction) {
        this.clickAction = clickAction;
    }

    public MHAction getLongPressAction() {
        return longPressAction;
    }

    public void setLongPressAction(MHAction longPressAction) {
        this.longPressAction = longPressAction;
    }
}
