/*
 * Profile completeness as a list of per-item scores; the list is null until filled.
 */
package com.elrania.common.user;

import java.util.List;

/**
 * 资料完善度得分
 */
public class UserProfileScore {
    // 各项得分
    private List<UserProfileItemScore> itemScores;

    public List<UserProfileItemScore> getItemScores() {
        return itemScores;
    }
}
