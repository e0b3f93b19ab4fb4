/*
 * Converts a poster-sheet DTO into its domain object and lazily parses a sheet's poster URL JSON
 * into a list that is cached on the sheet.
 */
@file:JvmName("UserPosterSheetClientKt")

package com.elrania.mshk.user

import com.elrania.base.util.GsonUtil
import com.elrania.common.user.UserPosterSheet
import com.elrania.common.user.dto.UserPosterSheetDTO

/**
 * Returns the DTO's own sheet object after setting its user from the DTO, so the DTO's sheet is
 * changed in place.
 */
fun UserPosterSheetDTO.toUserPosterSheet(): UserPosterSheet {
    val result = this.userPosterSheet
    result.user = this.user
    return result
}

fun UserPosterSheet?.getFormatPostUrls(): List<String>? {
    if (this?.posterUrlList != null) {
        return this.posterUrlList
    }
    // Parse the JSON once and cache the non-null entries on the sheet
    val urls = ArrayList<String>()
    for (url in GsonUtil.getListFromString(this?.posterUrls)) {
        if (url != null) {
            urls.add(url)
        }
    }
    this?.posterUrlList = urls
    return this?.posterUrlList
}
