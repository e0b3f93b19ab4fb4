/*
 * Centered, full-width notice shown once a user is attached. Its single submit button dismisses
 * the dialog and then uses ARouter to open the tweet editor.
 */
package com.elrania.mshk.dialog

import android.app.Activity
import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import com.alibaba.android.arouter.launcher.ARouter
import com.elrania.mshk.picker.dialog.BaseDialog
import com.renravan.main.R

class UserAttachedStatusMessageDialog(activity: Activity, private val callback: () -> Unit) : BaseDialog(activity) {
    override fun createContentView(): View {
        return LayoutInflater.from(activity).inflate(R.layout.dialog_attached_status, null)
    }

    override fun onInit(savedInstanceState: Bundle?) {
        super.onInit(savedInstanceState)
        setCancelable(true)
        width = activity.resources.displayMetrics.widthPixels
        gravity = Gravity.CENTER
    }

    override fun initData() {
        super.initData()

        findViewById<Button>(R.id.btnSubmit).setOnClickListener {
            dismissSafe()
            // The editor route receives attachedStatus with the value 1 as a serializable extra.
            // Cancelling with back closes the dialog without navigating.
            ARouter.getInstance()
                .build("/pages/rest/tweet/EditTweet")
                .withSerializable("attachedStatus", 1)
                .navigation()
        }
    }

    override fun onDismiss(dialog: DialogInterface?) {
        super.onDismiss(dialog)
    }
}
