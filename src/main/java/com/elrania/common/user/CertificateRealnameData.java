/*
 * Bundles what the realname certificate flow works with: a prerequisite, the ID card, face scan
 * and passport certificates, and the current guide step. All fields are public and start null.
 */
package com.elrania.common.user;

import com.elrania.common.base.Prerequisite;
import com.elrania.common.user.enums.CertificateRealnameStep;

public class CertificateRealnameData {

    /**
     * 前置条件
     */
    public Prerequisite prerequisite;

    /**
     * 用户身份证证件
     */
    public UserCertificateIdCard userCertificateIdCard;

    /**
     * 用户人脸证件
     */
    public UserCertificateScanFace userCertificateScanFace;

    /**
     * 用户护照证件
     */
    public UserCertificatePassport userCertificatePassport;

    /**
     * 公布真实姓名引导页步骤
     */
    public CertificateRealnameStep certificateRealnameStep;

}
