/*
 * Wraps one UserEducation in a package-private field with no accessors.
 */
package com.elrania.common.user;

public class CertificateEducationData {
    UserEducation userEducation;
}
