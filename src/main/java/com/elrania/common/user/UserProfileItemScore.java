/*
 * Scores one profile item as score out of fullScore; both are settable and start at zero, so a
 * fresh instance reads 0 of 0, while the item has no setter.
 */
package com.elrania.common.user;

import com.elrania.common.user.enums.UserProfileItem;

/**
 * 资料某一项的得分
 */
public class UserProfileItemScore {
    // 资料项
    private UserProfileItem item;
    // 已得分
    private int score = 0;
    // 满分
    private int fullScore = 0;

    public UserProfileItem getItem() {
        return item;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public int getFullScore() {
        return fullScore;
    }

    public void setFullScore(int fullScore) {
        this.fullScore = fullScore;
    }
}
