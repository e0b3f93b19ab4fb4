/*
 * After guided registration succeeds, continues the apply flow through wrap.applyMethod, passing
 * it a fixed message string instead of the defaults.
 */
package com.elrania.mshk.user.detail

import com.elrania.common.applicant.ApplicantPrerequisite
import com.elrania.mshk.network.INetworkListener

class GuidedRegisterListener(private val wrap: UserDetailWrap) : INetworkListener<ApplicantPrerequisite> {

    override fun onSuccess(data: ApplicantPrerequisite) {
        wrap.applyMethod("恭喜您完成注册，送您49桃花")
    }

    override fun onError(error: String) {

    }
}
