/*
 * Carries one ExposureDailyFavorBill through a getter and setter; the field is null until the
 * setter stores a reference.
 */
package com.elrania.common.exposure.dto;

import com.elrania.common.exposure.ExposureDailyFavorBill;

public class ExposureDailyFavorBillDTO {

    private ExposureDailyFavorBill exposureDailyFavorBill;

    public ExposureDailyFavorBill getExposureDailyFavorBill() {
        return exposureDailyFavorBill;
    }

    public void setExposureDailyFavorBill(ExposureDailyFavorBill exposureDailyFavorBill) {
        this.exposureDailyFavorBill = exposureDailyFavorBill;
    }
}
