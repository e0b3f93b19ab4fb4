/*
 * Unwraps a UserCertificateIdCardDTO by returning its userCertificateIdCard field unchanged.
 */
@file:JvmName("UserCertificateIdCardClientKt")

package com.elrania.mshk.user

import com.elrania.common.user.UserCertificateIdCard
import com.elrania.common.user.dto.UserCertificateIdCardDTO

fun UserCertificateIdCardDTO.toUserCertificateIdCard(): UserCertificateIdCard {
    return this.userCertificateIdCard
}
