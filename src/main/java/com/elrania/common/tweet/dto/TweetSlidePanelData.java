/*
 * Holds the list of slide icons; the setter keeps the caller's list itself, so later changes to
 * that list show up here.
 */
package com.elrania.common.tweet.dto;

import com.elrania.common.base.MHIcon;

import java.util.List;

public class TweetSlidePanelData {
    private List<MHIcon> slides;

    public List<MHIcon> getSlides() {
        return slides;
    }

    public void setSlides(List<MHIcon> slides) {
        this.slides = slides;
    }
}
