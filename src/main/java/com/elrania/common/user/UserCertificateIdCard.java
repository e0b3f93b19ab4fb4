/*
 * Stores one user's ID card certificate: owner uuid, ID number, real name and a verification
 * status that starts at NONE, with plain accessors.
 */
package com.elrania.common.user;

import com.elrania.common.base.BaseEntity;
import com.elrania.common.user.enums.CertificateIdCardStatus;

public class UserCertificateIdCard extends BaseEntity {

    /**
     * 证件用户uuid
     */
    private String userUuid;

    /**
     * 身份证号
     */
    private String idNo;

    /**
     * 真实姓名
     */
    private String realname;

    /**
     * 证件状态
     */
    private CertificateIdCardStatus status = CertificateIdCardStatus.NONE;

    public String getUserUuid() {
        return userUuid;
    }

    public void setUserUuid(String userUuid) {
        this.userUuid = userUuid;
    }

    public String getIdNo() {
        return idNo;
    }

    public void setIdNo(String idNo) {
        this.idNo = idNo;
    }

    /**
     * Reads NONE rather than null until a caller sets a value; setStatus also accepts null.
     */
    public CertificateIdCardStatus getStatus() {
        return status;
    }

    public void setStatus(CertificateIdCardStatus status) {
        this.status = status;
    }

    public String getRealname() {
        return realname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }
}
