/*
 * Holds one ExposureActiveGuestPreference behind a plain getter and setter that do no copying or
 * validation.
 */
package com.elrania.common.exposure.dto;

import com.elrania.common.exposure.ExposureActiveGuestPreference;

public class ExposureActiveGuestPreferenceDTO {

    /**
     * Null until setExposureActiveGuestPreference is called; the getter hands back that same
     * reference.
     */
    private ExposureActiveGuestPreference exposureActiveGuestPreference;

    public ExposureActiveGuestPreference getExposureActiveGuestPreference() {
        return exposureActiveGuestPreference;
    }

    public void setExposureActiveGuestPreference(ExposureActiveGuestPreference exposureActiveGuestPreference) {
        this.exposureActiveGuestPreference = exposureActiveGuestPreference;
    }
}
