/*
 * A guide dialog with a close control and an accept control that tells confirming apart from any
 * other way of closing. Tapping accept sets mHasConfirm, calls onConfirm and then dismisses.
 * onDismiss runs onClose only when that flag is still false. The default onConfirm navigates
 * through Sun to a privacy message page.
 */
package com.elrania.mshk.dialog

import android.app.Activity
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.elrania.mshk.picker.dialog.BaseDialog
import com.elrania.mshk.universal.Sun
import com.renravan.main.R

class ImageWithTipDialog(
    activity: Activity,
    val onClose:()->Unit,
    val onConfirm:()->Unit = {Sun.navigateTo("/pages/rest/user/privacy/message/Index")},
) : BaseDialog(activity) {

    override fun createContentView(): View {
        return LayoutInflater.from(activity).inflate(R.layout.dialog_guide_follow_official_account, null)
    }

    override fun onInit(savedInstanceState: Bundle?) {
        super.onInit(savedInstanceState)

        // The dialog is cancelable, so the back key also closes it without confirming, which leads
        // to onClose.
        setCancelable(true)
        setWidth(activity.resources.displayMetrics.widthPixels)

    }


    override fun initData() {
        super.initData()
        findViewById<LinearLayout>(R.id.iv_close).setOnClickListener {
            dismissSafe()
        }

        findViewById<ImageView>(R.id.btn_accept).setOnClickListener {
            // The flag is set before dismissSafe so that onDismiss already sees it when it runs.
            mHasConfirm = true
            onConfirm.invoke()
            dismissSafe()
        }


    }

    private var mHasConfirm = false

    // Runs onClose at most once per dismissal, and never after accept was tapped.
    override fun onDismiss(dialog: DialogInterface?) {
        super.onDismiss(dialog)
        if(!mHasConfirm){
            onClose.invoke()
        }
    }
}
