/*
 * Once applicant prerequisites load successfully, continues the apply flow through
 * wrap.applyMethod; the returned data is not read.
 */
package com.elrania.mshk.user.detail

import com.elrania.common.applicant.ApplicantPrerequisite
import com.elrania.mshk.network.INetworkListener

class ApplyMethodListener(private val wrap: UserDetailWrap) : INetworkListener<ApplicantPrerequisite> {

    override fun onSuccess(data: ApplicantPrerequisite) {
        wrap.applyMethod()
    }

    override fun onError(error: String) {

    }
}
