/*
 * Shows a centered, full-width cancelable dialog whose submit button splits by VIP level. A user
 * whose vipBits include the platinum bit is routed with ARouter to the tweet editing page, and any
 * other user triggers the callback supplied by the caller. The close image only dismisses. setData
 * stores a flag on the instance for the caller.
 */
package com.elrania.mshk.dialog

import android.app.Activity
import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView

import com.alibaba.android.arouter.launcher.ARouter
import com.elrania.common.user.enums.VipBit
import com.elrania.mshk.picker.dialog.BaseDialog
import com.elrania.mshk.universal.Moon
import com.renravan.main.R

class UnderWaterDialog(
    activity: Activity, private val callback: () -> Unit,
) : BaseDialog(activity) {
    private var isJintao: Boolean = false
    private var urlContent = ""
    override fun createContentView(): View {
        return LayoutInflater.from(activity).inflate(R.layout.dialog_under_water, null)
    }

    override fun onInit(savedInstanceState: Bundle?) {
        super.onInit(savedInstanceState)
        setCancelable(true)
        setWidth(activity.resources.displayMetrics.widthPixels)
        // Centers the dialog on screen, unlike the bottom-sheet reason dialog.
        setGravity(Gravity.CENTER)
    }

    override fun initData() {
        super.initData()
        findViewById<ImageView>(R.id.ivClose).setOnClickListener {
            dismissSafe()
        }
        findViewById<Button>(R.id.btnSubmit).setOnClickListener {
            // The dialog is dismissed before either branch runs, so both the navigation and the
            // callback happen with the dialog already closing.
            dismissSafe()
            // The check reads the current user held in Moon at click time, so a VIP change made
            // while the dialog is open is honored.
            if (VipBit.hasVipBit(Moon.user.vipBits, VipBit.PLATINUM_VIP)) {
                ARouter.getInstance()
                    .build("/pages/rest/tweet/EditTweet")
                    .navigation()
            } else {
                callback.invoke()
            }
        }
    }
    fun setData(isJintao: Boolean) {
        this.isJintao = isJintao
    }

    override fun onDismiss(dialog: DialogInterface?) {
        super.onDismiss(dialog)
    }
}
