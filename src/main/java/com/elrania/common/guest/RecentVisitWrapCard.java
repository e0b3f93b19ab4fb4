/*
 * Groups WrapPanel entries for a recent-visit card, which stays hidden until show is set true.
 */
package com.elrania.common.guest;

import java.util.List;

public class RecentVisitWrapCard {

    public boolean show = false;
    public List<WrapPanel> wrapPanels;
}
