/*
 * Holds one DailyFavorSlide reference and creates none itself, so the getter returns null until
 * the setter runs.
 */
package com.elrania.common.daily.dto;

import com.elrania.common.daily.DailyFavorSlide;

public class DailyFavorSlideDTO {

    private DailyFavorSlide dailyFavorSlide;

    public DailyFavorSlide getDailyFavorSlide() {
        return dailyFavorSlide;
    }

    public void setDailyFavorSlide(DailyFavorSlide dailyFavorSlide) {
        this.dailyFavorSlide = dailyFavorSlide;
    }

}
