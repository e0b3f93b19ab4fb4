/*
 * Wraps a single DailyFavorPreference, which the constructor creates fresh so the getter returns a
 * non-null object until the setter replaces it.
 */
package com.elrania.common.daily.dto;

import com.elrania.common.daily.DailyFavorPreference;

public class DailyFavorPreferenceDTO {

    private DailyFavorPreference dailyFavorPreference;

    public DailyFavorPreferenceDTO() {
        this.dailyFavorPreference = new DailyFavorPreference();
    }

    public DailyFavorPreference getDailyFavorPreference() {
        return dailyFavorPreference;
    }

    public void setDailyFavorPreference(DailyFavorPreference dailyFavorPreference) {
        this.dailyFavorPreference = dailyFavorPreference;
    }

}
