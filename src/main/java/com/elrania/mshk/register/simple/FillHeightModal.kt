/*
 * Registration step that asks for height on a wheel of whole numbers and saves it through
 * UserProfileClient. The modal's isComplete checks for a positive stored height, and open shows
 * the inner dialog. initData fills the wheel, sets a plain number formatter and preselects the
 * stored height or a fallback of 170. submit confirms at once when the value is unchanged,
 * otherwise sends it and confirms on success, showing the server's message on error.
 */
package com.elrania.mshk.register.simple

import android.app.Activity
import android.widget.Button
import android.widget.ProgressBar
import com.elrania.common.user.UserProfile
import com.elrania.mshk.network.INetworkListener
import com.elrania.mshk.picker.wheelpicker.widget.OptionWheelLayout
import com.elrania.mshk.universal.Moon
import com.elrania.mshk.user.UserProfileClient
import com.elrania.mshk.util.ToastUtil
import com.elrania.mshk.util.getOrNull
import com.renravan.main.R

class FillHeightModal : IBaseRegisterModal {

    inner class FillHeightDialog(listener: IBaseRegisterListener, percent: Int, activity: Activity) :
        BaseRegisterDialog(listener, percent, activity) {

        /**
         * Filled in init with 140..200 inclusive, 61 values, so position 0 is 140 and position 30
         * is 170.
         */
        private val heightList = mutableListOf<Int>()

        init {
            (140..200).forEach {
                heightList.add(it)
            }
        }

        /**
         * A missing profile or height gives 170, and a stored zero or negative height also falls
         * back to 170; a stored 165 returns 165.
         */
        private fun getDefaultHeight(): Int {
            val h = Moon.user.userProfile?.height ?: 170
            if (h > 0) {
                return h
            }
            return 170
        }

        override fun initData() {
            super.initData()
            contentView.findViewById<ProgressBar>(R.id.process_bar).setProgress(percent)
            // The listener reads the wheel position only when clicked, so registering it before
            // setData is harmless.
            contentView.findViewById<Button>(R.id.btn_confirm).setOnClickListener {
                submit(
                    heightList.getOrNull(
                        contentView.findViewById<OptionWheelLayout>(R.id.height_wheel_view).getWheelView()
                            .getCurrentPosition()
                    )
                )
            }
            contentView.findViewById<OptionWheelLayout>(R.id.height_wheel_view).setData(heightList)
            contentView.findViewById<OptionWheelLayout>(R.id.height_wheel_view).getWheelView()
                .setFormatter { "${it}" }
            contentView.findViewById<OptionWheelLayout>(R.id.height_wheel_view).getWheelView()
                .setDefaultValue(getDefaultHeight())
        }

        fun submit(height: Int?) {
            // A null or zero height shows a prompt and sends nothing.
            if (height == null || height == 0) {
                ToastUtil.showToast(activity, "请选择身高")
                return
            }
            // Matching the stored height confirms without a request.
            if (height == Moon.user.userProfile?.height) {
                this.onConfirm()
                return
            }
            showLoading()
            UserProfileClient.userProfileChangeHeight(height, object : INetworkListener<UserProfile> {
                override fun onSuccess(data: UserProfile) {
                    hideLoading()
                    onConfirm()
                }

                // The error text from the server is shown and onConfirm is not called.
                override fun onError(error: String) {
                    hideLoading()
                    ToastUtil.showToast(activity, error)
                }
            })
        }

        override fun getLayoutId() = R.layout.dialog_fill_height
    }

    override fun isComplete(): Boolean {
        // A missing profile counts as height 0, so the step is reported incomplete.
        return (Moon.user.userProfile?.height ?: 0) > 0
    }

    override fun open(activity: Activity, listener: IBaseRegisterListener, percent: Int) {
        FillHeightDialog(listener, percent, activity).show()
    }
}
