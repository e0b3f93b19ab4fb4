/*
 * Registration step that asks for the highest education degree on a three-option wheel and saves
 * it through UserProfileClient. The modal's isComplete checks for a known stored degree; open
 * shows the inner dialog, and a two-argument open passes -1 as percent so the progress bar is
 * hidden. initData fills the wheel with EducationDegree values, labels them by description and
 * preselects via the modal's getDefaultPosition. On success submit stores the returned profile in
 * Moon.user before confirming, so later reads see the new degree.
 */
package com.elrania.mshk.register.simple

import android.app.Activity
import android.view.View
import android.widget.Button
import android.widget.ProgressBar
import com.elrania.common.user.UserProfile
import com.elrania.common.user.enums.EducationDegree
import com.elrania.mshk.network.INetworkListener
import com.elrania.mshk.picker.wheelpicker.widget.OptionWheelLayout
import com.elrania.mshk.universal.Moon
import com.elrania.mshk.user.UserProfileClient
import com.elrania.mshk.util.LogUtil
import com.elrania.mshk.util.ToastUtil
import com.elrania.mshk.util.getOrNull
import com.renravan.main.R

/**
 * 填写最高学历的modal
 *
 */
class FillHighestDegreeModal : IBaseRegisterModal {

    inner class FillHighestDegreeDialog(listener: IBaseRegisterListener, percent: Int, activity: Activity) :
        BaseRegisterDialog(listener, percent, activity) {

        /**
         * Fixed order UNDERGRADUATE, MASTER, PHD; getDefaultPosition hard-codes 1 for MASTER and 2
         * for PHD, so reordering this list means updating it too.
         */
        private val educationList = mutableListOf<EducationDegree>()

        init {
            educationList.add(EducationDegree.UNDERGRADUATE)
            educationList.add(EducationDegree.MASTER)
            educationList.add(EducationDegree.PHD)
        }

        override fun initData() {
            super.initData()
            // A negative percent, as passed by the two-argument open, hides the bar; setProgress
            // is still called afterwards.
            if (percent < 0) {
                contentView.findViewById<ProgressBar>(R.id.process_bar).visibility = View.GONE
            }
            contentView.findViewById<ProgressBar>(R.id.process_bar).setProgress(percent)
            contentView.findViewById<Button>(R.id.btn_confirm).setOnClickListener {
                submit(
                    educationList.getOrNull(
                        contentView.findViewById<OptionWheelLayout>(R.id.highest_degree_wheel_view)
                            .getWheelView().getCurrentPosition()
                    )
                )
            }
            // The wheel holds enum objects, and the formatter below casts each item back to
            // EducationDegree to show its description.
            contentView.findViewById<OptionWheelLayout>(R.id.highest_degree_wheel_view).setData(educationList)
            contentView.findViewById<OptionWheelLayout>(R.id.highest_degree_wheel_view)
                .setDefaultPosition(getDefaultPosition())
            contentView.findViewById<OptionWheelLayout>(R.id.highest_degree_wheel_view).getWheelView()
                .setFormatter { (it as EducationDegree).description }
        }

        fun submit(degree: EducationDegree?) {
            // A null selection is folded into UNKNOWN so a single check covers both.
            val degree = degree ?: EducationDegree.UNKNOWN
            if (degree == EducationDegree.UNKNOWN) {
                ToastUtil.showToast(activity, "请选择您的最高学历")
                return
            }
            // An unchanged degree confirms without a request.
            if (degree == Moon.user.userProfile?.highestDegree) {
                this.onConfirm()
                return
            }
            showLoading()
            UserProfileClient.userProfileChangeHighestDegree(degree, object : INetworkListener<UserProfile> {
                override fun onSuccess(data: UserProfile) {
                    // The returned profile replaces the stored one before onConfirm, so isComplete
                    // and getDefaultPosition read the new degree.
                    Moon.user.setUserProfile(data)
                    hideLoading()
                    onConfirm()
                }

                // On error only the loading state is cleared; onConfirm is not called.
                override fun onError(error: String) {
                    hideLoading()
                }
            })
        }

        override fun getLayoutId() = R.layout.dialog_fill_highest_degree
    }

    override fun isComplete(): Boolean {
        // A missing profile or degree counts as UNKNOWN, so the step is incomplete.
        return (Moon.user.userProfile?.highestDegree ?: EducationDegree.UNKNOWN) != EducationDegree.UNKNOWN
    }

    override fun open(activity: Activity, listener: IBaseRegisterListener, percent: Int) {
        FillHighestDegreeDialog(listener, percent, activity).show()
    }

    /**
     * Entry point that supplies -1 as percent, which hides the progress bar.
     */
    fun open(activity: Activity, listener: IBaseRegisterListener) {
        open(activity, listener, -1)
    }

    /**
     * Maps the stored degree to an educationList index: MASTER gives 1, PHD gives 2, and
     * UNDERGRADUATE, no profile or anything else gives 0. The inner dialog calls it from initData,
     * and the chosen index is logged before returning.
     */
    private fun getDefaultPosition(): Int {
        val i = if (Moon.user.userProfile?.highestDegree == EducationDegree.MASTER)
            1
        else if (Moon.user.userProfile?.highestDegree == EducationDegree.PHD)
            2
        else
            0
        LogUtil.printJson(i)
        return i
    }
}
