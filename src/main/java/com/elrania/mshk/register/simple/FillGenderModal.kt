/*
 * Registration step that asks for the user's gender on a two-option wheel and saves it to the
 * server. The modal's isComplete reports whether the current user already has a known gender, and
 * open builds and shows the inner dialog. The dialog's initData fills the wheel from the modal's
 * genderList, preselects the stored gender and wires the confirm button to submit. submit turns
 * the chosen label back into a Gender, confirms at once when nothing changed, and otherwise calls
 * UserClient.httpChangeGender and confirms only on success.
 */
package com.elrania.mshk.register.simple

import android.app.Activity
import android.widget.Button
import android.widget.ProgressBar
import com.elrania.common.user.enums.Gender
import com.elrania.mshk.network.INetworkListener
import com.elrania.mshk.picker.wheelpicker.widget.OptionWheelLayout
import com.elrania.mshk.universal.Moon
import com.elrania.mshk.user.UserClient
import com.elrania.mshk.util.ToastUtil
import com.elrania.mshk.util.getOrNull
import com.renravan.main.R

/**
 * 填写性别的modal
 *
 */
class FillGenderModal : IBaseRegisterModal {

    /**
     * Inner, so it reads the owning modal's genderList; percent is the value shown on the progress
     * bar.
     */
    inner class FillGenderDialog(listener: IBaseRegisterListener, percent: Int, activity: Activity) :
        BaseRegisterDialog(listener, percent, activity) {

        override fun initData() {
            super.initData()
            contentView.findViewById<ProgressBar>(R.id.process_bar).setProgress(percent)
            // No user, no gender, or a description missing from genderList gives -1, which is
            // clamped to 0 so the wheel starts on the male entry.
            val pos = genderList.indexOf(Moon.user?.gender?.description ?: "").let { if (it < 0) 0 else it }
            contentView.findViewById<OptionWheelLayout>(R.id.gender_wheel_view).setData(genderList)
            contentView.findViewById<OptionWheelLayout>(R.id.gender_wheel_view).setDefaultPosition(pos)
            contentView.findViewById<Button>(R.id.btn_confirm).setOnClickListener {
                // The wheel position is mapped back to a label; any value matching neither
                // description ends up as UNKNOWN below.
                val selected = genderList.getOrNull(
                    contentView.findViewById<OptionWheelLayout>(R.id.gender_wheel_view).getWheelView().getCurrentPosition()
                )
                submit(
                    when (selected) {
                        Gender.MALE.description -> Gender.MALE
                        Gender.FEMALE.description -> Gender.FEMALE
                        else -> Gender.UNKNOWN
                    }
                )
            }
        }

        fun submit(gender: Gender) {
            // UNKNOWN shows a prompt and stops before any request.
            if (gender == Gender.UNKNOWN) {
                ToastUtil.showToast(activity, "请选择性别")
                return
            }
            // An unchanged gender confirms without a network call.
            if (gender == Moon.user.gender) {
                this.onConfirm()
                return
            }
            showLoading()
            UserClient.httpChangeGender(gender, object : INetworkListener<Any> {
                override fun onSuccess(data: Any) {
                    hideLoading()
                    onConfirm()
                }

                // On error only the loading state is cleared and onConfirm is not called.
                override fun onError(error: String) {
                    hideLoading()
                }
            })
        }

        override fun getLayoutId() = R.layout.dialog_fill_gender
    }

    /**
     * Wheel positions index this list, so position 0 is male and 1 is female; the default position
     * in initData relies on this order.
     */
    val genderList = listOf(Gender.MALE.description, Gender.FEMALE.description)

    override fun isComplete(): Boolean {
        return Moon.user.gender != Gender.UNKNOWN
    }

    override fun open(activity: Activity, listener: IBaseRegisterListener, percent: Int) {
        FillGenderDialog(listener, percent, activity).show()
    }
}
