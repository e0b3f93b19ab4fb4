/*
 * Maps the certificate-photo DTO to its domain object and returns the photo URLs, parsing the JSON
 * string form on first access and storing the list on the object.
 */
package com.elrania.mshk.user

import com.elrania.base.util.GsonUtil
import com.elrania.common.user.UserCertificatePhoto
import com.elrania.common.user.dto.UserCertificatePhotoDTO

fun UserCertificatePhotoDTO.toUserCertificatePhoto(): UserCertificatePhoto {
    return userCertificatePhoto
}

fun UserCertificatePhoto?.getFormatImageUrls(): MutableList<String>? {
    val imageUrls = mutableListOf<String>()

    // An already-cached list is returned as is, so a caller's changes to it persist.
    if (this?.imageUrlList != null) {
        return this.imageUrlList
    } else {
        // Parse the JSON string form once and cache it as a list
        for (item in GsonUtil.getListFromString(this?.imageUrls)) {
            imageUrls.add(item)
        }
        this?.imageUrlList = imageUrls
    }
    return this?.imageUrlList

}
