/*
 * Holds the single icon shown for the photo certificate cell.
 */
package com.elrania.common.user;

import com.elrania.common.base.MHIcon;

public class CertificatePhotoCellData {

    /*
     * 图标
     */
    public MHIcon photoIcon;
}
