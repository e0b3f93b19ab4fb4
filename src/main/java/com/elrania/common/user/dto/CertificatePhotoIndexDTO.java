/*
 * Wraps one CertificatePhotoData in a public field so it can travel as a single object.
 */
package com.elrania.common.user.dto;

import com.elrania.common.user.CertificatePhotoData;

public class CertificatePhotoIndexDTO {
    public CertificatePhotoData certificatePhotoData;
}
