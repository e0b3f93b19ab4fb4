/*
 * Pairs a title with a count that starts at 0, as one entry of a RecentVisitWrapCard.
 */
package com.elrania.common.guest;

public class WrapPanel {
    public int num = 0;
    public String title;
}
