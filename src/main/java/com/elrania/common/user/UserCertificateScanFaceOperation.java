/*
 * Carries the parameters of one face verification attempt that the client hands to the scan SDK.
 * All eight fields are read-only strings starting null, so they arrive only through whatever fills
 * the private fields.
 */
package com.elrania.common.user;

import com.elrania.common.base.BaseEntity;

/**
 * 一次人脸核身操作，携带启动核身 SDK 所需的参数
 */
public class UserCertificateScanFaceOperation extends BaseEntity {
    private String faceId = null;
    private String orderNo = null;
    private String appid = null;
    private String appVersion = null;
    private String nonce = null;
    private String userId = null;
    private String sign = null;
    private String licence = null;

    public String getFaceId() {
        return faceId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getAppid() {
        return appid;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public String getNonce() {
        return nonce;
    }

    public String getUserId() {
        return userId;
    }

    public String getSign() {
        return sign;
    }

    public String getLicence() {
        return licence;
    }
}
