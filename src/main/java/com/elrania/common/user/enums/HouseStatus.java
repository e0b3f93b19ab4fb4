/*
 * Housing situation (unknown fallback, owned or renting), each with a Chinese label.
 */
package com.elrania.common.user.enums;

public enum HouseStatus {
    UNKNOWN("未知"),
    BOUGHT("已购"),
    RENTING("租房");
    public final String description;

    HouseStatus(String description) {
        this.description = description;
    }
}
