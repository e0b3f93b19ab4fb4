/*
 * Account states of a user, from unregistered to normal, cancelled or disabled, each with a label.
 */
package com.elrania.common.user.enums;

/**
 * 用户状态
 */
public enum UserStatus {
    UNREGISTER("未注册"),
    OK("正常"),
    CANCELED("注销"),
    DISABLE("禁用"),
    ;

    public final String description;

    UserStatus(String description) {
        this.description = description;
    }
}
