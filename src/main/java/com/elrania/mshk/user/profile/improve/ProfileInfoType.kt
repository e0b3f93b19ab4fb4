/*
 * Kinds of profile step that the activity can list as pages.
 */
package com.elrania.mshk.user.profile.improve

enum class ProfileInfoType {
    PHONE,
    NICKNAME,
    HEIGHT,
    HOMETOWN,
    MARRIAGE,
    HIGHEST_DEGREE,
    COLLEGE,
    DESCRIPTION,
    POSTER,
    TAGS,
    DAILY_SETTINGS,
    EXPECT_TAGS
}
