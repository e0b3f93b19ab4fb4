/*
 * Wraps a single Customize behind a getter and setter; the field stays null until set.
 */
package com.elrania.common.customize.dto;

import com.elrania.common.customize.Customize;

public class CustomizeDTO {
    private Customize customize;

    public Customize getCustomize() {
        return customize;
    }

    public void setCustomize(Customize customize) {
        this.customize = customize;
    }
}
