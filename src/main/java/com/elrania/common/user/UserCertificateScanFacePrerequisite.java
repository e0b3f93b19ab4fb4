package com.elrania.common.user;

import com.elrania.common.base.Prerequisite;

/**
 * 人脸核身的前提
 */
public class UserCertificateScanFacePrerequisite extends Prerequisite {
}
