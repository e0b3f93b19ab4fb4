/*
 * Bundles a user's poster, photo certificate and the current guide step of the photo certificate
 * flow, all in public fields.
 */
package com.elrania.common.user;

import com.elrania.common.user.enums.CertificatePhotoStep;

public class CertificatePhotoData {

    /**
     * 用户海报
     */
    public UserPoster userPoster;

    /**
     * 用户证件
     */
    public UserCertificatePhoto userCertificatePhoto;

    /**
     * 公布写真图片引导页步骤
     */
    public CertificatePhotoStep certificatePhotoStep;
}
