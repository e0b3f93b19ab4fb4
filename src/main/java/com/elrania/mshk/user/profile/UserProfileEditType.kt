/*
 * Declares ten plain enum constants, with no fields, methods or ordering logic.
 */
package com.elrania.mshk.user.profile

enum class UserProfileEditType {
    POSTER,
    TAGS,
    BASE_CONTENT,
    IDENTIFY_STATUS,
    ABOUT_ME,
    FAMILY_INFO,
    EMOTE_EXPERIENCE,
    OTHER_DESCRIPTION,
    CHEERLEADER,
    THREE_VIEW
}
