/*
 * Public-field holder for a name, a message and a click action.
 */
package com.elrania.common.mine;

import com.elrania.common.base.MHAction;

public class FillProfilePanel {
    public String name;
    public String message;
    public MHAction clickAction;
}
