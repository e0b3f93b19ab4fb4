/*
 * Wraps one UserCertificateScanFaceOperation in a public field for transport.
 */
package com.elrania.common.user.dto;

import com.elrania.common.user.UserCertificateScanFaceOperation;

public class UserCertificateScanFaceOperationDTO {
    public UserCertificateScanFaceOperation userCertificateScanFaceOperation;
}
