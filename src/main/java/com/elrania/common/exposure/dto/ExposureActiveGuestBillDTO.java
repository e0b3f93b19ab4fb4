/*
 * Wraps a single ExposureActiveGuestBill in a mutable holder; the getter returns whatever
 * reference the setter last stored, and the field stays null until set.
 */
package com.elrania.common.exposure.dto;

import com.elrania.common.exposure.ExposureActiveGuestBill;

public class ExposureActiveGuestBillDTO {

    private ExposureActiveGuestBill exposureActiveGuestBill;

    public ExposureActiveGuestBill getExposureActiveGuestBill() {
        return exposureActiveGuestBill;
    }

    public void setExposureActiveGuestBill(ExposureActiveGuestBill exposureActiveGuestBill) {
        this.exposureActiveGuestBill = exposureActiveGuestBill;
    }
}
