/*
 * Groups a user, their profile and a scan-face certification record into one public-field carrier;
 * nothing links the three, so whoever fills it keeps them about the same user.
 */
package com.elrania.common.user.dto;

import com.elrania.common.user.User;
import com.elrania.common.user.UserCertificateScanFace;
import com.elrania.common.user.UserProfile;

public class UserCertificateScanFaceDTO {
    public User user;
    public UserProfile userProfile;
    public UserCertificateScanFace userCertificateScanFace;
}
