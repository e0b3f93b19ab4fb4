/*
 * Wraps one CertificateIndexData in a public field so it can travel as a single object.
 */
package com.elrania.common.user.dto;

import com.elrania.common.user.CertificateIndexData;

public class CertificateIndexDTO {
    public CertificateIndexData certificateIndexData;
}
