/*
 * After an application is sent and the prerequisites reload, picks one follow-up for the user. The
 * choice is read from wrap.prerequisite and from the apply response captured at construction, not
 * from the callback argument. The checks run in a fixed order, and the first match returns.
 */
package com.elrania.mshk.user.detail

import android.widget.Toast

import com.elrania.common.applicant.ApplicantPrerequisite
import com.elrania.common.applicant.dto.ApplicantApplyDTO
import com.elrania.common.applicant.enums.ApplicantReviewStatus
import com.elrania.common.daily.ModalData
import com.elrania.common.daily.enums.ModalType
import com.elrania.common.result.WebResult
import com.elrania.mshk.applicant.isSystemReject
import com.elrania.mshk.base.view.UniversalModal
import com.elrania.mshk.network.INetworkListener
import com.elrania.mshk.universal.Sun
import com.elrania.mshk.util.ToastUtil
import com.elrania.mshk.util.getOrNull

class ApplyResultListener(private val wrap: UserDetailWrap, private val response: WebResult<ApplicantApplyDTO>) : INetworkListener<ApplicantPrerequisite> {

    override fun onSuccess(data: ApplicantPrerequisite) {

        val applicant = wrap.prerequisite.applicant
        // Only the first modal entry counts; a null or empty list gives null, which skips the
        // guide branch.
        val modalData: ModalData? = response.data.modalDataList?.getOrNull(0)
        if (applicant?.reviewStatus == ApplicantReviewStatus.REVIEWING) {
            wrap.applyStartReview()
            return
        } else if (applicant?.reviewStatus == ApplicantReviewStatus.REJECT && applicant.isSystemReject()) {
            wrap.applyReviewReject()
            return
        }
        if (modalData?.modalType == ModalType.POST_APPLICANT_CERTIFICATE_GUIDE) {
            wrap.applyPostApplicantCertificateGuide()
            return
        }
        // A missing profile or completeness counts as 0. For example, 80 shows the
        // complete-your-profile modal, while 81 shows only a long toast.
        if ((wrap.currentUser.userProfile?.completeness ?: 0) <= 80) {
            UniversalModal(wrap.activity)
                    .setMsg("应征已发送")
                    .setDesc("完善个人资料，有助于TA更好地了解你，提升应征通过率哦！")
                    .setPrimary("马上完善") { Sun.navigateTo("/pages/rest/user/profile/Index") }
                    .setMinor("稍后再说", null)
                    .show()
        } else {
            ToastUtil.showToast(wrap.activity, "成功发起应征，请等待对方回复", Toast.LENGTH_LONG)
        }
    }

    override fun onError(error: String) {

    }
}
