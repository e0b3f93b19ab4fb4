/*
 * Says whether a certification photo is a taken picture or a key frame, with a Chinese label in
 * description.
 */
package com.elrania.common.user.enums;

public enum CertificatePhotoType {
    PHOTO("拍照"),
    FRAME("关键帧");

    public final String description;

    CertificatePhotoType(String description) {
        this.description = description;
    }
}
