@file:JvmName("EditUserProfileFragmentKt")

package com.elrania.mshk.user.profile

import com.elrania.common.user.UserProfileScore
import com.elrania.common.user.enums.UserProfileItem

// Finds the score of the given item together with the points still missing for it
fun UserProfileScore.getProfileItem(profileItem: UserProfileItem): ExtendUserProfileItemScore {
    this.itemScores?.forEach {
        if (it.item == profileItem) {
            // The first match wins. For example, fullScore 10 and score 6 give remainScore 4.
            return ExtendUserProfileItemScore(it, it.fullScore - it.score)
        }
    }
    // Reached when itemScores is null or has no matching item.
    return ExtendUserProfileItemScore(null, 0)
}
