/*
 * Extension helpers for passport models: one unwraps the DTO, the other turns the imageUrls JSON
 * into a list kept on the passport object.
 */
@file:JvmName("UserCertificatePassportClientKt")

package com.elrania.mshk.user

import com.elrania.base.util.GsonUtil
import com.elrania.common.user.UserCertificatePassport
import com.elrania.common.user.dto.UserCertificatePassportDTO

// Parses the JSON in imageUrls once and caches the list in imageUrlList.
fun UserCertificatePassport.getFormatImageUrls(): List<String>? {

    if (this.imageUrlList != null) {
        return this.imageUrlList
    }
    val result = mutableListOf<String>()
    GsonUtil.getListFromString(this.imageUrls)
        .forEach {
            result.add(it)
        }
    // An empty parse result is cached too, so a non-null empty list stops later reparsing.
    this.imageUrlList = result;

    return this.imageUrlList;
}

fun UserCertificatePassportDTO.toUserCertificatePassport(): UserCertificatePassport {
    // Returns the wrapped passport itself.
    return this.userCertificatePassport
}
