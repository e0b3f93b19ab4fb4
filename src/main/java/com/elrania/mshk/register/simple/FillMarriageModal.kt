/*
 * Shows a register-step dialog where the user picks a marriage status from a wheel, then saves it
 * to the server. isComplete reads the cached profile held by Moon. open builds the inner dialog
 * with the listener and progress percent. On confirm, the wheel position is turned into a status,
 * and submit either confirms at once when nothing changed or sends the change and confirms only
 * after the request succeeds.
 */
package com.elrania.mshk.register.simple

import android.app.Activity
import android.widget.Button
import android.widget.ProgressBar
import com.elrania.common.user.UserProfile
import com.elrania.common.user.enums.MarriageStatus
import com.elrania.mshk.network.INetworkListener
import com.elrania.mshk.picker.wheelpicker.widget.OptionWheelLayout
import com.elrania.mshk.universal.Moon
import com.elrania.mshk.user.UserProfileClient
import com.elrania.mshk.util.getOrNull
import com.renravan.main.R

/**
 * 填写婚姻状态弹窗
 */
class FillMarriageModal : IBaseRegisterModal {
    override fun isComplete(): Boolean {
        // A missing profile or a missing status counts as UNKNOWN, so the step is complete only
        // once a real status is stored.
        val marriage = Moon.user.userProfile?.marriage ?: MarriageStatus.UNKNOWN
        return marriage != MarriageStatus.UNKNOWN
    }

    override fun open(activity: Activity, listener: IBaseRegisterListener, percent: Int) {
        FillMarriageDialog(listener, percent, activity).show()
    }

    inner class FillMarriageDialog(
        listener: IBaseRegisterListener,
        percent: Int,
        activity: Activity
    ) :
        BaseRegisterDialog(listener, percent, activity) {

        /**
         * Options in wheel order: the wheel's current position indexes this list, so position 0 is
         * SINGLE and position 3 is DIVORCE_WITH_CHILDREN.
         */
        private val marriageList: MutableList<MarriageStatus> = ArrayList()

        init {
            marriageList.add(MarriageStatus.SINGLE)
            marriageList.add(MarriageStatus.MARRIED)
            marriageList.add(MarriageStatus.DIVORCE_WITHOUT_CHILDREN)
            marriageList.add(MarriageStatus.DIVORCE_WITH_CHILDREN)
        }

        override fun getLayoutId() = R.layout.dialog_fill_marriage

        override fun initData() {
            super.initData()
            contentView.findViewById<ProgressBar>(R.id.process_bar).progress = percent
            // The wheel position is read when the button is clicked, so the latest scroll is what
            // gets submitted.
            contentView.findViewById<Button>(R.id.btn_confirm).setOnClickListener {
                submit(
                    marriageList.getOrNull(
                        contentView.findViewById<OptionWheelLayout>(R.id.marriage_wheel_view)
                            .wheelView.currentPosition
                    )
                )
            }
            contentView.findViewById<OptionWheelLayout>(R.id.marriage_wheel_view).setData(
                marriageList
            )
            // Shows each option by its description text instead of the enum's default string.
            contentView.findViewById<OptionWheelLayout>(R.id.marriage_wheel_view).wheelView.setFormatter {
                (it as MarriageStatus).description
            }
        }

        fun submit(marriageStatus: MarriageStatus?) {
            val marriage = marriageStatus ?: MarriageStatus.UNKNOWN
            val formatMarriage = if (marriageStatus == null || marriageStatus == MarriageStatus.UNKNOWN) {
                MarriageStatus.UNKNOWN
            } else marriage
            // With no cached profile the right side is null and can never equal the non-null
            // status, so a request is always sent.
            if (formatMarriage == Moon.user.userProfile?.marriage) {
                // 没变化
                onConfirm()
                return
            }
            showLoading()
            UserProfileClient.userProfileChangeMarriage(formatMarriage, object : INetworkListener<UserProfile> {
                override fun onSuccess(data: UserProfile) {
                    hideLoading()
                    onConfirm()
                }

                // On failure the dialog stays open and onConfirm is not called, so the user can
                // try again.
                override fun onError(error: String) {
                    hideLoading()
                }
            })
        }
    }
}
