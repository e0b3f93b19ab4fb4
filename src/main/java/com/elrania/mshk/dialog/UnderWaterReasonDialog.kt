/*
 * Shows a cancelable bottom sheet, full width and 300 dp tall, offering two actions: logging out
 * or changing the user's display status. The dialog is its own click listener for both buttons.
 * Each click schedules the chosen action on the tapped button 200 ms later and then dismisses the
 * dialog at once, so the action runs after dismissal has been requested. The status branch reads
 * the current user's displayStatus from Moon when the delayed action runs: OK starts the pause
 * flow with the caller's callback, and any other status shows a toast instead.
 */
package com.elrania.mshk.dialog

import android.app.Activity
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Button

import com.elrania.common.user.enums.DisplayStatus
import com.elrania.mshk.model.UserCancelReason
import com.elrania.mshk.picker.dialog.BottomDialog
import com.elrania.mshk.universal.Moon
import com.elrania.mshk.user.UserHelper
import com.elrania.mshk.util.ResUtil
import com.elrania.mshk.util.ToastUtil
import com.renravan.main.R

class UnderWaterReasonDialog(
    activity: Activity,
    private val callback: () -> Unit
) : BottomDialog(activity) {
    override fun createContentView(): View {
        return LayoutInflater.from(activity).inflate(R.layout.dialog_under_water_reason, null)
    }

    public override fun onInit(savedInstanceState: Bundle?) {
        super.onInit(savedInstanceState)
        setCancelable(true)
        setWidth(activity.resources.displayMetrics.widthPixels)
        // dp2Px converts 300 dp into pixels for the current screen density.
        setHeight(ResUtil.dp2Px(300f))
    }

    override fun initData() {
        super.initData()
        // Both buttons use this dialog as their listener, so onClick tells them apart by comparing
        // views.
        findViewById<Button>(R.id.btnLogOut).setOnClickListener(this)
        findViewById<Button>(R.id.btnAttached).setOnClickListener(this)
    }

    override fun onDismiss(dialog: DialogInterface?) {
        super.onDismiss(dialog)
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        if (v == findViewById<Button>(R.id.btnAttached)) {
            // The action is posted on the button's handler with a 200 ms delay and runs after
            // dismissSafe at the end of onClick has already been called.
            findViewById<Button>(R.id.btnAttached).postDelayed({
                when (Moon.user.displayStatus) {
                    DisplayStatus.OK -> {
                        // Only the OK status reaches UserHelper, and the callback is passed on to
                        // it rather than invoked here.
                        UserHelper.onUserPauseStatusChanged(activity,callback)
                    }
                    DisplayStatus.ATTACHED -> {
                        // ATTACHED gets a toast saying the user is already single, and every other
                        // status gets one saying the profile is already off the shelf.
                        ToastUtil.showToast(activity, "您已经处于单身状态")


                    }
                    else -> {
                        ToastUtil.showToast(activity, "您已经处于下架状态")
                    }
                }
            }, 200)
        } else if (v == findViewById<Button>(R.id.btnLogOut)) {
            findViewById<Button>(R.id.btnLogOut).postDelayed({

                // Logout is confirmed with the IN_LOVE reason's description as the cancel reason.
                UserHelper.onConfirmUserLogOut(activity, UserCancelReason.IN_LOVE.description)
            }, 200)
        }

        // Dismissal happens on every click that reaches onClick, including a view that matches
        // neither button.
        dismissSafe()
    }
}
