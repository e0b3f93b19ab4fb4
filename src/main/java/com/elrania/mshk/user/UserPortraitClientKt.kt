/*
 * Converts a portrait DTO by returning its userPortrait property directly, copying no fields.
 */
package com.elrania.mshk.user

import com.elrania.common.user.UserPortrait
import com.elrania.common.user.dto.UserPortraitDTO

fun UserPortraitDTO.toUserPortrait(): UserPortrait {
    return userPortrait
}
