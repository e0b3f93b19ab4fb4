/*
 * Wraps a single private list of menu items.
 */
package com.elrania.common.mine;

import com.elrania.common.base.MHMenuItem;

import java.util.List;

public class MenuPanel {
    private List<MHMenuItem> menuItemList;
}
