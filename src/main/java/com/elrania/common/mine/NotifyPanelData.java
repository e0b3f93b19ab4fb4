/*
 * Carries one public label field for a notice, starting null.
 */
package com.elrania.common.mine;

import com.elrania.common.base.MHLabel;

public class NotifyPanelData {
    public MHLabel label;
}
