/*
 * Holds two private button fields, customize and coin.
 */
package com.elrania.common.mine;

import com.elrania.common.base.MHButton;

public class ValueAddPanel {
    private MHButton customizeButton;
    private MHButton coinButton;
}
