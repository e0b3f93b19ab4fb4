/*
 * Holds one ExposureDailyFavorPreference behind a plain getter and setter.
 */
package com.elrania.common.exposure.dto;

import com.elrania.common.exposure.ExposureDailyFavorPreference;

public class ExposureDailyFavorPreferenceDTO {

    /**
     * Starts null; the setter replaces the stored reference as given, and null is accepted.
     */
    private ExposureDailyFavorPreference exposureDailyFavorPreference;

    public ExposureDailyFavorPreference getExposureDailyFavorPreference() {
        return exposureDailyFavorPreference;
    }

    public void setExposureDailyFavorPreference(ExposureDailyFavorPreference exposureDailyFavorPreference) {
        this.exposureDailyFavorPreference = exposureDailyFavorPreference;
    }
}
