/*
 * Whether a customize offering is on sale or disabled, with labels.
 */
package com.elrania.common.customize.enums;

public enum CustomizeStatus {
    UNDERWAY("售卖中"),
    DISABLED("禁用");
    public final String description;

    CustomizeStatus(String description) {
        this.description = description;
    }
}
