/*
 * Holds three separate icons for the master, undergraduate and PhD degrees.
 */
package com.elrania.common.user;

import com.elrania.common.base.MHIcon;

public class CertificateEducationCellData {
    public MHIcon masterIcon;
    public MHIcon undergraduateIcon;
    public MHIcon phdIcon;
}
