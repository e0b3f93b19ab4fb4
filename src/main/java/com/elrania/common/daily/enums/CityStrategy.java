/*
 * Lists the city strategies. Each constant carries a fixed label in description, and UNKNOWN marks
 * a value not yet set.
 */
package com.elrania.common.daily.enums;

/**
 * 仅限同城，优先同城
 */
public enum CityStrategy {

    SAME_CITY_FIRST("同城优先"),
    SAME_CITY_ONLY("仅限同城"),
    UNKNOWN("未设置");

    public final String description;

    private CityStrategy(final String description) {
        this.description = description;
    }
}
