/*
 * Groups the realname, education and photo bar data into one index payload.
 */
package com.elrania.common.user;

public class CertificateIndexData {
    public CertificateRealnameBarData certificateRealnameBarData;
    public CertificateEducationBarData certificateEducationBarData;
    public CertificatePhotoBarData certificatePhotoBarData;
}
