/*
 * Pairs a profile step type with the drawable shown for it in the indicator.
 */
package com.elrania.mshk.user.profile.improve

data class ProfileInfoData(
    val profileInfoType: ProfileInfoType,
    val iconId: Int
)
