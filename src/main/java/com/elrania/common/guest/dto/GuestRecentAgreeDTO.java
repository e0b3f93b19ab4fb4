/*
 * Read-only entry pairing a user and profile with the time of their agreement; the getter hands
 * out the held Date object itself, not a copy.
 */
package com.elrania.common.guest.dto;

import com.elrania.common.user.User;
import com.elrania.common.user.UserProfile;
import java.util.Date;

/**
 * 最近为我点赞的用户
 */
public class GuestRecentAgreeDTO {
    private User user;
    private UserProfile userProfile;
    // 点赞时间
    private Date createTime;

    public User getUser() {
        return user;
    }

    public UserProfile getUserProfile() {
        return userProfile;
    }

    public Date getCreateTime() {
        return createTime;
    }
}
