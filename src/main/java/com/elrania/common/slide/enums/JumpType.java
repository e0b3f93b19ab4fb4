/*
 * Four jump targets, each carrying a fixed human-readable label in the public description field.
 */
package com.elrania.common.slide.enums;

public enum JumpType {
    NONE("无响应"),
    MINI_PROGRAM("客户端内部"),
    WEB("网页链接"),
    OTHER_MINI_PROGRAM("其他小程序");

    public final String description;

    JumpType(String description) {
        this.description = description;
    }
}
