package com.elrania.mshk.user

import com.elrania.common.user.UserProfile
import com.elrania.common.user.UserProfileItemScore
import com.elrania.common.user.UserProfileScore
import com.elrania.common.user.dto.UserProfileDTO
import com.elrania.common.user.enums.EducationStatus
import com.elrania.common.user.enums.UserProfileItem
import com.renravan.main.R

/**
 * Sums score and fullScore over the base profile items, for example AVATAR 5/10 plus NICKNAME 3/5
 * gives 8/15.
 */
fun UserProfileScore.getBaseScore(): UserProfileItemScore {
    val baseScore = UserProfileItemScore()
    val baseItems = listOf(
        UserProfileItem.AVATAR,
        UserProfileItem.NICKNAME,
        UserProfileItem.BIRTHDAY,
        UserProfileItem.GENDER,
        UserProfileItem.HEIGHT,
        UserProfileItem.COUNTRY_REGION,
        UserProfileItem.HOMETOWN,
        UserProfileItem.MARRIAGE,
        UserProfileItem.EDUCATION_PROFILE,
        UserProfileItem.WORK_FIELD,
        UserProfileItem.WORK_COMPANY,
        UserProfileItem.WORK_TITLE,
        UserProfileItem.ANNUAL_INCOME,
        UserProfileItem.HOUSE
    )
    // With null itemScores, the default-constructed UserProfileItemScore is returned unchanged.
    this.itemScores?.forEach {
        // Items in neither list count toward no total, and a repeated item is added twice.
        if (baseItems.contains(it.item)) {
            baseScore.score += it.score
            baseScore.fullScore += it.fullScore
        }
    }
    return baseScore
}

/**
 * Sums score and fullScore over the description and picture items only.
 */
fun UserProfileScore.getAboutMeScore(): UserProfileItemScore {
    val aboutMeScore = UserProfileItemScore()
    val aboutMeItems = listOf(
        UserProfileItem.DESCRIPTION_MAIN,
        UserProfileItem.DESCRIPTION_HOBBY,
        UserProfileItem.PICTURE
    )
    this.itemScores?.forEach {
        if (aboutMeItems.contains(it.item)) {
            aboutMeScore.score += it.score
            aboutMeScore.fullScore += it.fullScore
        }
    }
    return aboutMeScore
}

/**
 * The linked map keeps NONE, NEW, PASS, REJECT order for iteration, and a status not listed maps
 * to null.
 */
val educationStatusMap: Map<EducationStatus, EducationSelectionOption> = linkedMapOf(
    EducationStatus.NONE to EducationSelectionOption(
        R.color.minmap_color_info,
        "未提交认证",
        R.mipmap.ic_educate_default
    ),
    EducationStatus.NEW to EducationSelectionOption(
        R.color.minmap_color_primary,
        "新提交认证",
        R.mipmap.ic_educate_audit
    ),
    EducationStatus.PASS to EducationSelectionOption(
        R.color.minmap_color_success,
        "学历已认证",
        R.mipmap.ic_educate_success
    ),
    EducationStatus.REJECT to EducationSelectionOption(
        R.color.minmap_color_danger,
        "学历未通过",
        R.mipmap.ic_educate_default
    )
)

/**
 * Puts the DTO's user and chatPreference into its userProfile and returns that userProfile.
 */
fun UserProfileDTO.toUserProfile(): UserProfile {
    val userProfile = this.userProfile
    userProfile.user = this.user
    userProfile.chatPreference = this.chatPreference
    return userProfile
}
