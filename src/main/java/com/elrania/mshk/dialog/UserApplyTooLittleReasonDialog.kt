/*
 * Bottom sheet, full width and 300dp tall, for a user leaving because of too few applications. One
 * button opens a help article list through Sun.navigateTo. The other starts the log-out
 * confirmation tagged with the FEW_APPLY reason. Both buttons use this dialog as their click
 * listener, and onClick dismisses the dialog after handling either one.
 */
package com.elrania.mshk.dialog

import android.app.Activity
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import com.elrania.mshk.model.UserCancelReason
import com.elrania.mshk.picker.dialog.BottomDialog
import com.elrania.mshk.universal.Sun
import com.elrania.mshk.user.UserHelper
import com.elrania.mshk.util.ResUtil
import com.renravan.main.R

class UserApplyTooLittleReasonDialog(activity: Activity, private val callback: (reason: String) -> Unit) :
    BottomDialog(activity) {
    override fun createContentView(): View {
        return LayoutInflater.from(activity).inflate(R.layout.dialog_little_apply_reason, null)
    }

    override fun onInit(savedInstanceState: Bundle?) {
        super.onInit(savedInstanceState)
        setCancelable(true)
        width = activity.resources.displayMetrics.widthPixels
        height = ResUtil.dp2Px(300f)
    }

    override fun initData() {
        super.initData()
        findViewById<Button>(R.id.btnLogOut).setOnClickListener(this)
        findViewById<Button>(R.id.btnAttached).setOnClickListener(this)
    }

    override fun onDismiss(dialog: DialogInterface?) {
        super.onDismiss(dialog)
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        // Clicked views are matched by reference against findViewById results, so the two button
        // ids must stay distinct in the layout.
        if (v == findViewById<Button>(R.id.btnAttached)) {
            Sun.navigateTo("/pages/rest/help/article/List")
        } else if (v == findViewById<Button>(R.id.btnLogOut)) {
            // The log-out confirmation is posted 200 ms later on the button's queue, so
            // dismissSafe below has already been called by the time it runs.
            findViewById<Button>(R.id.btnLogOut).postDelayed({
                UserHelper.onConfirmUserLogOut(activity, UserCancelReason.FEW_APPLY.description)
            }, 200)
        }
        dismissSafe()
    }
}
