/*
 * Whether a broker is active or disabled, each with a display label.
 */
package com.elrania.common.customize.enums;

public enum CustomizeBrokerStatus {
    OK("正常"),
    DISABLED("禁用");
    public final String description;

    CustomizeBrokerStatus(String description) {
        this.description = description;
    }
}
