/*
 * Names where a friend relation came from; each constant keeps a display description.
 */
package com.elrania.common.friend.enums;

/**
 * 好友来源
 */
public enum FriendSource {
    APPLICANT("来自应征"), CUSTOMIZE("来自1v1");

    public final String description;

    FriendSource(String description) {
        this.description = description;
    }
}
