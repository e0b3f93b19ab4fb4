/*
 * Holds an item's score, or null, with its missing points.
 */
package com.elrania.mshk.user.profile

import com.elrania.common.user.UserProfileItemScore

data class ExtendUserProfileItemScore(val userProfileItemScore: UserProfileItemScore?, val remainScore: Int)
