/*
 * Unwraps the preference DTO by returning its exposureDailyFavorPreference property; the client
 * calls it whenever a response carries data.
 */
@file:JvmName("ExposureDailyFavorPreferenceClientKt")

package com.elrania.mshk.exposure

import com.elrania.common.exposure.ExposureDailyFavorPreference
import com.elrania.common.exposure.dto.ExposureDailyFavorPreferenceDTO

fun ExposureDailyFavorPreferenceDTO.toExposureDailyFavorPreference(): ExposureDailyFavorPreference {
    return this.exposureDailyFavorPreference
}
