/*
 * Names the states of a friend relation; each constant keeps a display description.
 */
package com.elrania.common.friend.enums;

/**
 * 好友关系状态
 */
public enum FriendStatus {
    OK("正常"), DISABLED("禁用");

    public final String description;

    FriendStatus(String description) {
        this.description = description;
    }
}
