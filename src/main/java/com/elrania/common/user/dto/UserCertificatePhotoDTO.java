/*
 * Wraps one UserCertificatePhoto; the field has a getter only and is null until filled.
 */
package com.elrania.common.user.dto;

import com.elrania.common.user.UserCertificatePhoto;

public class UserCertificatePhotoDTO {
    private UserCertificatePhoto userCertificatePhoto;

    public UserCertificatePhoto getUserCertificatePhoto() {
        return userCertificatePhoto;
    }
}
