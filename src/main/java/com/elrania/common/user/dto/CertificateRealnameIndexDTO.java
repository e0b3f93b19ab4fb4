/*
 * Wraps one CertificateRealnameData in a public field so it can travel as a single object.
 */
package com.elrania.common.user.dto;

import com.elrania.common.user.CertificateRealnameData;

public class CertificateRealnameIndexDTO {
    public CertificateRealnameData certificateRealnameData;
}
