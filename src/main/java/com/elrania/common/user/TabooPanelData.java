/*
 * Builds a blocked-profile notice whose message and button text both follow a single flag.
 */
package com.elrania.common.user;

import com.elrania.common.base.MHButton;

public class TabooPanelData {

    String text;

    boolean tabooGuest;

    MHButton button;

    /**
     * True means you blocked the other side and the button offers to unblock; false means they
     * blocked you and the button offers to block them.
     */
    public  TabooPanelData(boolean tabooGuest){
        this.text = tabooGuest?"你已将对方屏蔽 无法查看资料":"对方已将你屏蔽 无法查看资料";
        String buttonText = tabooGuest?"解除屏蔽":"屏蔽对方";
        this.tabooGuest = tabooGuest;
        this.button = MHButton.createCustomButton(buttonText);
    }
}
