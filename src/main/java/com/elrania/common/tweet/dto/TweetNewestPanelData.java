/*
 * Holds a list of icons; the list is null until set, and the setter stores the caller's list
 * itself.
 */
package com.elrania.common.tweet.dto;

import com.elrania.common.base.MHIcon;

import java.util.List;

public class TweetNewestPanelData {
    private List<MHIcon> icons;

    public List<MHIcon> getIcons() {
        return icons;
    }

    public void setIcons(List<MHIcon> icons) {
        this.icons = icons;
    }
}
