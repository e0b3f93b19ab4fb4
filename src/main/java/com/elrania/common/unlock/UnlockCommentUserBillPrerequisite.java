/*
 * Extends CoinPrerequisite with the requesting user and an unlock flag that defaults to false.
 */
package com.elrania.common.unlock;

import com.elrania.common.coin.CoinPrerequisite;
import com.elrania.common.user.User;

/**
 * 解锁评论用户 账单前置参数
 *
 */
public class UnlockCommentUserBillPrerequisite extends CoinPrerequisite {
    /**
     * 用户
     */
    User user;

    /**
     * 开启
     */
    private boolean unlock = false;

    public boolean isUnlock() {
        return unlock;
    }

    public void setUnlock(boolean unlock) {
        this.unlock = unlock;
    }

    /**
     * The user field is package-private, so code in this package can also set it directly.
     */
    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }
}
