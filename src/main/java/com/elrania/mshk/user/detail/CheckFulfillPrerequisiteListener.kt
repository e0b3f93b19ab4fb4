/*
 * On a successful prerequisite check, hands control back to wrap.clickApply without reading the
 * returned data.
 */
package com.elrania.mshk.user.detail

import com.elrania.common.applicant.ApplicantPrerequisite
import com.elrania.mshk.network.INetworkListener

class CheckFulfillPrerequisiteListener(private val wrap: UserDetailWrap) : INetworkListener<ApplicantPrerequisite> {

    override fun onSuccess(data: ApplicantPrerequisite) {
        wrap.clickApply()
    }

    override fun onError(error: String) {

    }
}
