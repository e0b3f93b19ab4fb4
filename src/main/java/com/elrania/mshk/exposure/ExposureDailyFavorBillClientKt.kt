/*
 * Unwraps the bill DTO by returning its exposureDailyFavorBill property, as used by fetch and
 * apply.
 */
@file:JvmName("ExposureDailyFavorBillClientKt")

package com.elrania.mshk.exposure

import com.elrania.common.exposure.ExposureDailyFavorBill
import com.elrania.common.exposure.dto.ExposureDailyFavorBillDTO

fun ExposureDailyFavorBillDTO.toExposureDailyFavorBill(): ExposureDailyFavorBill {
    return this.exposureDailyFavorBill
}
