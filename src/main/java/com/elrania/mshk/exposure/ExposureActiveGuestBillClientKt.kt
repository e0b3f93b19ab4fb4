/*
 * Unwraps a bill DTO by returning its exposureActiveGuestBill property, with no checks of its own.
 */
@file:JvmName("ExposureActiveGuestBillClientKt")

package com.elrania.mshk.exposure

import com.elrania.common.exposure.ExposureActiveGuestBill
import com.elrania.common.exposure.dto.ExposureActiveGuestBillDTO

fun ExposureActiveGuestBillDTO.toExposureActiveGuestBill():
        ExposureActiveGuestBill =
    this.exposureActiveGuestBill
