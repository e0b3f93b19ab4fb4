/*
 * Enumerates the two broker states, selling or disabled, each with a fixed display description.
 */
package com.elrania.common.broker.enums;

/**
 * 记录表的状态;
 *
 */
public enum BrokerStatus {

    UNDERWAY("售卖中"),

    DISABLED("禁用"),

    ;

    BrokerStatus(String description) {
        this.description = description;
    }

    public final String description;

}
