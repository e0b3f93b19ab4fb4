/*
 * Unwraps a preference DTO by returning its exposureActiveGuestPreference property, so the result
 * is whatever the DTO holds.
 */
@file:JvmName("ExposureActiveGuestPreferenceClientKt")

package com.elrania.mshk.exposure

import com.elrania.common.exposure.ExposureActiveGuestPreference
import com.elrania.common.exposure.dto.ExposureActiveGuestPreferenceDTO

fun ExposureActiveGuestPreferenceDTO.toExposureActiveGuestPreference()
        : ExposureActiveGuestPreference = this.exposureActiveGuestPreference
