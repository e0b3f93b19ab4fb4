/*
 * Two states for an exposure preference, each carrying a fixed Chinese display label.
 */
package com.elrania.common.exposure.enums;

public enum ExposurePreferenceStatus {
    UNDERWAY ("售卖中"),
    DISABLED ("已关闭");

    public final String description;

    ExposurePreferenceStatus (String description) {
        this.description = description;
    }
}
