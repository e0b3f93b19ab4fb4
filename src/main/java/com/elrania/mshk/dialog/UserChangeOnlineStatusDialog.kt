/*
 * Centered, full-width confirmation for switching the user back online, built from the
 * pause-status layout. Cancel only dismisses it. Submit dismisses it first and then calls
 * UserHelper.doUserOnline with a lambda that runs the caller's callback, so the callback fires
 * whenever that helper invokes it.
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

class UserChangeOnlineStatusDialog(activity: Activity, private val callback: () -> Unit) : BaseDialog(activity) {
    override fun createContentView(): View {
        return LayoutInflater.from(activity).inflate(R.layout.dialog_pause_status, null)
    }

    override fun onInit(savedInstanceState: Bundle?) {
        super.onInit(savedInstanceState)
        setCancelable(true)
        width = activity.resources.displayMetrics.widthPixels
        gravity = Gravity.CENTER
    }

    override fun initData() {
        super.initData()

        // Back also closes the dialog, because onInit sets it cancelable, and neither cancel path
        // calls callback.
        findViewById<Button>(R.id.btnCancel).setOnClickListener { dismissSafe() }
        findViewById<Button>(R.id.btnSubmit).setOnClickListener {
            dismissSafe()
            UserHelper.doUserOnline{
                callback()
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface?) {
        super.onDismiss(dialog)
    }
}
