/*
 * Thin wrapper carrying a single Slide, null until setSlide is called.
 */
package com.elrania.common.slide;

public class SlideDTO {

    private Slide slide;

    public Slide getSlide() {
        return slide;
    }

    public void setSlide(Slide slide) {
        this.slide = slide;
    }
}
