/*
 * Full-width notice dialog, one third of the screen height tall, that can be cancelled. Its one
 * button, btnSubmit, closes it.
 */
package com.elrania.mshk.dialog

import android.app.Activity
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import com.elrania.mshk.picker.dialog.BaseDialog
import com.renravan.main.R

class UserLogoutNotifyDialog(
    activity: Activity,
    private val callback: (reason: String) -> Unit
) : BaseDialog(activity) {

    private var mReason = ""

    override fun createContentView(): View {
        return LayoutInflater.from(activity).inflate(R.layout.dialog_user_logout_notify, null)
    }

    override fun onInit(savedInstanceState: Bundle?) {
        super.onInit(savedInstanceState)

        setCancelable(true)
        setWidth(activity.resources.displayMetrics.widthPixels)
        // Integer division, so a 2400 px tall screen gives an 800 px dialog, and a 2401 px screen
        // also gives 800.
        setHeight(activity.resources.displayMetrics.heightPixels / 3)
    }

    override fun initData() {
        super.initData()

        // btnSubmit is the only view wired to onClick.
        findViewById<Button>(R.id.btnSubmit).setOnClickListener(this)
    }

    fun setReason(reason: String) {
        mReason = reason
    }

    /**
     * Any click runs the base handling and then closes the dialog.
     */
    override fun onClick(v: View?) {
        super.onClick(v)

        dismissSafe()
    }

    override fun onDismiss(dialog: DialogInterface?) {
        super.onDismiss(dialog)
    }
}
