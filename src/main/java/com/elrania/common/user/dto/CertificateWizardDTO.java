/*
 * Bundles a wizard step with data objects for index, real-name, photo and education certification.
 * All of these are public mutable fields with no checks, and any of them may stay null.
 */
package com.elrania.common.user.dto;

import com.elrania.common.user.CertificateEducationData;
import com.elrania.common.user.CertificateIndexData;
import com.elrania.common.user.CertificatePhotoData;
import com.elrania.common.user.CertificateRealnameData;
import com.elrania.common.user.enums.CertificateWizardStep;

public class CertificateWizardDTO {
    /**
     * Holds the step the wizard is at. The enum runs from real-name through photo and education to
     * FINISH.
     */
    public CertificateWizardStep certificateWizardStep;
    public CertificateIndexData certificateIndexData;
    public CertificateRealnameData certificateRealnameData;
    public CertificatePhotoData certificatePhotoData;
    public CertificateEducationData certificateEducationData;
}
