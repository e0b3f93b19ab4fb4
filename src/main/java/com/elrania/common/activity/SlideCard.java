/*
 * Wraps a list of Slide items with a show flag; the flag starts false and the list null.
 */
package com.elrania.common.activity;

import com.elrania.common.slide.Slide;

import java.util.List;

public class SlideCard {

    public boolean show = false;

    public List<Slide> slides;
}
