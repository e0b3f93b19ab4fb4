/*
 * Bottom sheet, full width and 510dp tall, asking why a user is leaving: mark themselves attached,
 * or log out with the IN_LOVE reason. initData hides the attached button when Moon.user already
 * has ATTACHED status. onClick handles both buttons and then dismisses the dialog. Marking
 * attached goes through UserHelper.doUserAttached, whose completion lambda runs the caller's
 * callback and then opens UserAttachedStatusMessageDialog.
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
import com.renravan.main.R

class UserAttachedReasonDialog(activity: Activity, private val callback: () -> Unit) :
    BottomDialog(activity) {
    override fun createContentView(): View {
        return LayoutInflater.from(activity).inflate(R.layout.dialog_attached_reason, null)
    }

    override fun onInit(savedInstanceState: Bundle?) {
        super.onInit(savedInstanceState)
        setCancelable(true)
        width = activity.resources.displayMetrics.widthPixels
        height = ResUtil.dp2Px(510f)
    }

    override fun initData() {
        super.initData()
        val displayStatus = Moon.user?.displayStatus
        // A null Moon.user gives a null status, which fails this check, so the attached button
        // stays visible.
        if (displayStatus == DisplayStatus.ATTACHED) {
            findViewById<Button>(R.id.btnAttached).visibility = View.GONE
        }

        findViewById<Button>(R.id.btnLogOut).setOnClickListener(this)
        findViewById<Button>(R.id.btnAttached).setOnClickListener(this)
    }

    override fun onDismiss(di: DialogInterface?) {
        super.onDismiss(di)
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        if (v == findViewById<Button>(R.id.btnAttached)) {
            UserHelper.doUserAttached {
                callback()
                // The caller's callback runs before the follow-up dialog is shown, and that dialog
                // gets an empty callback of its own.
                UserAttachedStatusMessageDialog(activity, callback = {}).show()
            }
        } else if (v == findViewById<Button>(R.id.btnLogOut)) {
            findViewById<Button>(R.id.btnLogOut).postDelayed({
                UserHelper.onConfirmUserLogOut(activity, UserCancelReason.IN_LOVE.description)
            }, 200)
        }
        dismissSafe()
    }
}
