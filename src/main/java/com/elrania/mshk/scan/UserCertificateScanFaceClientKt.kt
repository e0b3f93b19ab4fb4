/*
 * Converts server response DTOs into the plain user certificate face-scan models by unwrapping the
 * object each DTO holds.
 */
package com.elrania.mshk.scan

import com.elrania.common.user.UserCertificateScanFace
import com.elrania.common.user.UserCertificateScanFaceOperation
import com.elrania.common.user.dto.UserCertificateScanFaceDTO
import com.elrania.common.user.dto.UserCertificateScanFaceOperationDTO

fun UserCertificateScanFaceDTO.toUserCertificateScanFace(): UserCertificateScanFace {
    // The wrapped scan-face object is returned with its user and userProfile set from the DTO's
    // own fields.
    var userCertificateScanFace = this.userCertificateScanFace
    userCertificateScanFace.user = this.user
    userCertificateScanFace.userProfile = this.userProfile
    return userCertificateScanFace
}

fun UserCertificateScanFaceOperationDTO.toUserCertificateScanFaceOperation(): UserCertificateScanFaceOperation {
    return this.userCertificateScanFaceOperation
}
