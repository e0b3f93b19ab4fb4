/*
 * Note on an engagement that links its author and its engagement, each with a getter and a setter;
 * both references start as null.
 */
package com.elrania.common.engagement;

import com.elrania.common.base.BaseEntity;
import com.elrania.common.user.User;

/**
 * 约会的留言
 */
public class EngagementNote extends BaseEntity {
    // 留言用户
    private User user;
    // 所属约会
    private Engagement engagement;

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public Engagement getEngagement() {
        return engagement;
    }

    public void setEngagement(Engagement engagement) {
        this.engagement = engagement;
    }
}
