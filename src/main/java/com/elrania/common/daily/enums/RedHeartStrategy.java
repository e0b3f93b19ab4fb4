/*
 * Lists the heart strategies. Each constant carries a fixed label in description, and UNKNOWN
 * marks a value not yet set.
 */
package com.elrania.common.daily.enums;

/**
 * 仅限红桃，优先红桃
 */
public enum RedHeartStrategy {

    READ_HEART_FIRST("红桃优先"),
    READ_HEART_ONLY("仅限红桃"),
    UNKNOWN("未设置");

    public final String description;

    private RedHeartStrategy(final String description){
        this.description = description;
    }
}
