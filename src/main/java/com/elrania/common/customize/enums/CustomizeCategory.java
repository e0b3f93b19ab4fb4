/*
 * Customize product kinds; STANDARD, a standard one-to-one service, is the only constant.
 */
package com.elrania.common.customize.enums;

public enum CustomizeCategory {
    STANDARD("标准1v1");
    public final String description;

    CustomizeCategory(String description) {
        this.description = description;
    }
}
