/*
 * A menu entry with an icon, name, description and actions for click and long press. The three
 * factories differ only in the click action: an inner jump to a path, none, or one the caller
 * supplies. None of them sets a long-press action.
 */
package com.elrania.common.base;

public class MHMenuItem {
    public String iconUrl;
    public String name;
    public String description;
    public MHAction clickAction;
    public MHAction longPressAction;

    /**
     * Uses MHAction.jumpInner, so the action carries only a path.
     */
    public static MHMenuItem createInnerMenuItem(String iconUrl, String name, String description, String path) {
        MHMenuItem MHMenuItem = new MHMenuItem();
        MHMenuItem.iconUrl = iconUrl;
        MHMenuItem.name = name;
        MHMenuItem.description = description;
        MHMenuItem.clickAction = MHAction.jumpInner(path);
        return MHMenuItem;
    }

    /**
     * Leaves clickAction null, giving an item that has no click action.
     */
    public static MHMenuItem createTextMenuItem(String iconUrl, String name, String description) {
        MHMenuItem MHMenuItem = new MHMenuItem();
        MHMenuItem.iconUrl = iconUrl;
        MHMenuItem.name = name;
        MHMenuItem.description = description;
        return MHMenuItem;
    }

    /**
     * Stores the given action as is, so a null argument gives the same result as
     * createTextMenuItem.
     */
    public static MHMenuItem createActionMenuItem(String iconUrl, String name, String description, MHAction clickAction) {
        MHMenuItem MHMenuItem = new MHMenuItem();
        MHMenuItem.iconUrl = iconUrl;
        MHMenuItem.name = name;
        MHMenuItem.description = description;
        MHMenuItem.clickAction = clickAction;
        return MHMenuItem;
    }

}
