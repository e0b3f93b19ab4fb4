/*
 * Wraps one UserCertificateIdCard; the field has only a getter and is null until filled.
 */
package com.elrania.common.user.dto;

import com.elrania.common.user.UserCertificateIdCard;

public class UserCertificateIdCardDTO {
    private UserCertificateIdCard userCertificateIdCard;

    public UserCertificateIdCard getUserCertificateIdCard() {
        return userCertificateIdCard;
    }
}
