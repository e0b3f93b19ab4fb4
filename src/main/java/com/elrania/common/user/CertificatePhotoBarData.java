/*
 * Holds the photo certificate bar's status and its button in public fields, without logic.
 */
package com.elrania.common.user;

import com.elrania.common.base.MHButton;
import com.elrania.common.user.enums.CertificateBarStatus;

public class CertificatePhotoBarData {

    /**
     * 步骤
     */
    public CertificateBarStatus status;

    public MHButton button;
}
