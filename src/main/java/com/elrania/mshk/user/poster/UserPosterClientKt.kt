/*
 * Extension helpers that turn the response DTO into a UserPoster and read the poster's life-photo
 * URLs, caching the parsed list on the poster.
 */
@file:JvmName("UserPosterClientKt")

package com.elrania.mshk.user.poster

import com.elrania.base.util.GsonUtil
import com.elrania.common.user.UserPoster
import com.elrania.common.user.dto.UserPosterDTO
import java.util.ArrayList

/**
 * Returns the DTO's own userPoster object, mutated in place, not a copy.
 */
fun UserPosterDTO.toUserPoster(): UserPoster {
    val res = userPoster
    res.user = user
    res.userCertificateScanFace = userCertificateScanFace
    return res
}

fun UserPoster?.getFormatLifeUrls(): List<String>? {
    this?.lifeUrlList?.let {
        return it
    }
    // Parse the stored JSON string and drop null entries
    val urls = ArrayList<String>()
    for (url in GsonUtil.getListFromString(this?.lifeUrls)) {
        if (url != null) {
            urls.add(url)
        }
    }
    // An empty list is also cached, so later changes to lifeUrls are not re-parsed; a null
    // receiver yields null.
    this?.lifeUrlList = urls
    return this?.lifeUrlList
}
