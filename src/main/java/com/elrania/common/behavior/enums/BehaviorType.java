/*
 * Enumerates user behavior kinds, each with a fixed display label read through its public
 * description field.
 */
package com.elrania.common.behavior.enums;

/**
 * 行为类型;
 *
 */
public enum BehaviorType {

    /**
     * 曝光;
     */
    USER_BROWSE("用户曝光"),
    CP("解锁cp");

    BehaviorType(String description) {
        this.description = description;
    }

    public final String description;

}
