/*
 * Holds a single title string, which the only constructor assigns.
 */
package com.elrania.common.user;

public class MoreCityUserPanelData {
    String title;

    public MoreCityUserPanelData(String title){
        this.title = title;
    }
}
