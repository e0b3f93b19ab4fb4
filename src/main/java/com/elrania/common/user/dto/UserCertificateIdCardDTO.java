package com.elrania.common.user.dto;

import com.elrania.common.user.UserCertificateIdCard;

public class UserCertificateIdCardDTO {
    private UserCertificateIdCard userCertificateIdCard;

    public UserCertificateIdCard getUserCertificateIdCard() {
        return userCertificateIdCard;
    }

    public void setUserCertificateIdCard(UserCertificateIdCard userCertificateIdCard) {
        this.userCertificateIdCard = userCertificateIdCard;
    }
}
