/*
 * Exposes a list of menu items as one public field that starts null.
 */
package com.elrania.common.mine;

import com.elrania.common.base.MHMenuItem;

import java.util.List;

public class MenuPanelData {
    public List<MHMenuItem> menuItemList;
}
