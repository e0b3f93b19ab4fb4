/*
 * Same three public fields as FillProfilePanel, all starting null.
 */
package com.elrania.common.mine;

import com.elrania.common.base.MHAction;

public class FillProfilePanelData {
    public String name;
    public String message;
    public MHAction clickAction;
}
