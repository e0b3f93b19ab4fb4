/*
 * Holds the realname certificate bar's status and its button; no logic.
 */
package com.elrania.common.user;

import com.elrania.common.base.MHButton;
import com.elrania.common.user.enums.CertificateBarStatus;

public class CertificateRealnameBarData {
    public CertificateBarStatus status;
    public MHButton button;
}
