/*
 * Wraps one UserCertificatePassport; the field has only a getter and is null until filled.
 */
package com.elrania.common.user.dto;

import com.elrania.common.user.UserCertificatePassport;

public class UserCertificatePassportDTO {
    private UserCertificatePassport userCertificatePassport;

    public UserCertificatePassport getUserCertificatePassport() {
        return userCertificatePassport;
    }
}
