/*
 * Unwraps a preference DTO into the UserPreference it carries and copies no other fields.
 */
@file:JvmName("UserPreferenceClientKt")

package com.elrania.mshk.user

import com.elrania.common.user.UserPreference
import com.elrania.common.user.dto.UserPreferenceDTO

fun UserPreferenceDTO.toUserPreference(): UserPreference {
    return this.userPreference
}
