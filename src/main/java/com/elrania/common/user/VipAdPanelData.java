/*
 * Groups a title, content text and an MHButton in private fields.
 */
package com.elrania.common.user;

import com.elrania.common.base.MHButton;

public class VipAdPanelData {
    private String title;
    private String content;
    private MHButton mhButton;
}
