/*
 * Holds the single icon shown for the realname certificate cell.
 */
package com.elrania.common.user;

import com.elrania.common.base.MHIcon;

public class CertificateRealnameCellData {
    /**
     * 图标
     */
    public MHIcon realnameIcon;
}
