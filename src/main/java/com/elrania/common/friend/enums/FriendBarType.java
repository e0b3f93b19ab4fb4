/*
 * Names the kinds of friend bar; each constant keeps a fixed display description in its public
 * field.
 */
package com.elrania.common.friend.enums;

public enum FriendBarType {
    FRIEND("普通好友"), APPLICANT_INTENTION("应征意向"),
    UNSUPPORTED("不支持");
    public final String description;

    FriendBarType(String description) {
        this.description = description;
    }
}
