/*
 * Registration step that collects a birthday. The modal is complete once the user profile holds a
 * birthday, and open shows a bottom dialog with a date wheel. The wheel runs from 1970-01-01 to a
 * latest date derived from ConfigManager.maxRegisterCalendar, with 1995-01-01 as the default.
 * Confirm sends the picked date through UserProfileClient. On success the returned profile is
 * stored on the current user before the listener is notified.
 */
package com.elrania.mshk.register.simple

import android.app.Activity
import android.view.View
import android.widget.Button
import android.widget.ProgressBar

import com.elrania.common.user.UserProfile
import com.elrania.mshk.config.ConfigManager
import com.elrania.mshk.config.getMaxBirthdayDay
import com.elrania.mshk.config.getMaxBirthdayMonth
import com.elrania.mshk.config.getMaxBirthdayYear
import com.elrania.mshk.network.INetworkListener
import com.elrania.mshk.picker.wheelpicker.entity.DateEntity
import com.elrania.mshk.picker.wheelpicker.widget.DateWheelLayout
import com.elrania.mshk.universal.Moon
import com.elrania.mshk.user.UserProfileClient
import com.elrania.mshk.util.ToastUtil
import com.renravan.main.R

import java.util.Calendar

class FillBirthdayModal : IBaseRegisterModal {
    override fun isComplete(): Boolean {
        return Moon.user?.userProfile?.birthday != null
    }

    override fun open(activity: Activity, listener: IBaseRegisterListener, percent: Int) {
        FillBirthdayDialog(listener, percent, activity).show()
    }

    /**
     * 补充方法，调用open接口，只是在参数上没有进度跳转传递
     */
    fun open(activity: Activity, listener: IBaseRegisterListener) {
        // A percent of -1 makes initData hide the progress bar.
        open(activity, listener, -1)
    }

    inner class FillBirthdayDialog(listener: IBaseRegisterListener, percent: Int, activity: Activity) : BaseRegisterDialog(listener, percent, activity) {
        val maxRegisterCalendar: Calendar = ConfigManager.maxRegisterCalendar
        val startDate = DateEntity.target(1970, 1, 1)
        val endDate = DateEntity.target(getMaxBirthdayYear(maxRegisterCalendar), getMaxBirthdayMonth(maxRegisterCalendar), getMaxBirthdayDay(maxRegisterCalendar))
        val defaultDate = DateEntity.target(1995, 1, 1)

        override fun initData() {
            super.initData()

            // Any negative percent hides the bar; setProgress still runs below, but it has no
            // visible effect.
            if (percent < 0) {
                // 隐藏进度条
                (contentView.findViewById<ProgressBar>(R.id.process_bar)).visibility = View.GONE
            }

            (contentView.findViewById<ProgressBar>(R.id.process_bar)).setProgress(percent)

            contentView.findViewById<DateWheelLayout>(R.id.date_wheel).setRange(startDate, endDate, defaultDate)

            // The wheel's selected year, month and day are joined with hyphens, so the string here
            // is never empty, and the empty check in submit cannot trip on this path.
            contentView.findViewById<Button>(R.id.btn_confirm).setOnClickListener { submit("${contentView.findViewById<DateWheelLayout>(R.id.date_wheel).selectedYear}-${contentView.findViewById<DateWheelLayout>(R.id.date_wheel).selectedMonth}-${contentView.findViewById<DateWheelLayout>(R.id.date_wheel).selectedDay}") }
        }

        override fun getLayoutId(): Int {
            return R.layout.dialog_fill_birthday
        }

        private fun submit(birthday: String?) {
            if (birthday.isNullOrEmpty()) {
                ToastUtil.showToast(activity, "请选择生日")
                return
            }

            showLoading()

            UserProfileClient.userProfileChangeBirthday(birthday, object : INetworkListener<UserProfile> {
                // On error only the loading dialog closes, and the picker stays open for another
                // attempt.
                override fun onError(error: String) {
                    hideLoading()
                }

                override fun onSuccess(data: UserProfile) {
                    // The server's returned profile is stored first, so isComplete sees the new
                    // birthday before the listener runs.
                    Moon.user.userProfile = data
                    hideLoading()
                    onConfirm()
                }
            })
        }
    }

}
