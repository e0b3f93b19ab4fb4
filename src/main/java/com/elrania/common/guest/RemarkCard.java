/*
 * Carries a remark text for display, hidden until show is set true.
 */
package com.elrania.common.guest;

public class RemarkCard {
    public boolean show = false;
    public String remark;
}
