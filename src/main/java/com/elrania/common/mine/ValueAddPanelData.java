/*
 * Exposes the same two buttons as public fields that start null.
 */
package com.elrania.common.mine;

import com.elrania.common.base.MHButton;

public class ValueAddPanelData {
    public MHButton customizeButton;
    public MHButton coinButton;
}
