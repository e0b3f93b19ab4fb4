/*
 * Comment by a friend or relative about a guest. The text fields are read-only and start as null,
 * while the two User links, the commenter and the guest, have setters so they can be attached
 * separately from the text.
 */
package com.elrania.common.cheerleader;

import com.elrania.common.base.BaseEntity;
import com.elrania.common.user.User;

/**
 * 亲友团点评
 */
public class Cheerleader extends BaseEntity {
    // 点评人昵称
    private String nickname = null;
    // 与嘉宾的关系
    private String relationship = null;
    // 点评内容
    private String comment = null;
    // 点评人
    private User user;
    // 被点评嘉宾
    private User guestUser;

    public String getNickname() {
        return nickname;
    }

    public String getRelationship() {
        return relationship;
    }

    public String getComment() {
        return comment;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public User getGuestUser() {
        return guestUser;
    }

    public void setGuestUser(User guestUser) {
        this.guestUser = guestUser;
    }
}
