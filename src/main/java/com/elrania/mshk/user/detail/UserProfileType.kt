/*
 * Thirteen constants naming parts of a user profile; their declaration order sets each constant's
 * ordinal.
 */
package com.elrania.mshk.user.detail

enum class UserProfileType {
  BASE_CONTENT,
  IDENTIFY_STATUS,
  BANNER,
  ABOUT_ME,
  FAMILY_INFO,

  EMOTE_EXPERIENCE,
  OTHER_DESCRIPTION,
  CHEERLEADER,
  RECENT_MOMENT,
  THREE_VIEW,
  RECENT_ACTIVITY,
  LEAVE_MESSAGE,
  IP_REGION
}
