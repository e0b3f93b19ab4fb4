/*
 * Confirmation dialog for ending the under-water status, spanning the full screen width and
 * centered, with two buttons. Cancel only dismisses it. Submit dismisses it first and then calls
 * UserHelper.doUserCancelUnderWater, passing a lambda that runs the caller's callback.
 */
package com.elrania.mshk.dialog

import android.app.Activity
import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import com.elrania.mshk.picker.dialog.BaseDialog
import com.elrania.mshk.user.UserHelper
import com.renravan.main.R

class UnderWaterStatusDialog(activity: Activity, private val callback: () -> Unit) : BaseDialog(activity) {
    override fun createContentView(): View {
        return LayoutInflater.from(activity).inflate(R.layout.dialog_under_water_status, null)
    }

    override fun onInit(savedInstanceState: Bundle?) {
        super.onInit(savedInstanceState)
        setCancelable(true)
        width = activity.resources.displayMetrics.widthPixels
        gravity = Gravity.CENTER
    }

    override fun initData() {
        super.initData()

        findViewById<Button>(R.id.btnCancel).setOnClickListener { dismissSafe() }
        findViewById<Button>(R.id.btnSubmit).setOnClickListener {
            dismissSafe()
            // The callback runs from the lambda handed to the helper, so it fires whenever the
            // helper invokes it, after this dialog has already started dismissing.
            UserHelper.doUserCancelUnderWater {
                callback()
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface?) {
        super.onDismiss(dialog)
    }
}
