/*
 * Full-width dialog, 310 dp tall, that can be cancelled and has two buttons. btnSubmit runs the
 * callback and then navigates to the coupon card page through Sun.navigateTo. btnLogOut has no
 * branch, so like any other click it only closes the dialog.
 */
package com.elrania.mshk.dialog

import android.app.Activity
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import com.elrania.mshk.picker.dialog.BaseDialog
import com.elrania.mshk.universal.Sun
import com.elrania.mshk.util.ResUtil
import com.renravan.main.R

class UserVipExpiredDialog(
    activity: Activity,
    private val callback: () -> Unit
) : BaseDialog(activity) {

    private var mReason = ""

    override fun createContentView(): View {
        return LayoutInflater.from(activity).inflate(R.layout.dialog_user_vip_expired, null)
    }

    override fun onInit(savedInstanceState: Bundle?) {
        super.onInit(savedInstanceState)

        setCancelable(true)
        setWidth(activity.resources.displayMetrics.widthPixels)
        // dp2Px turns 310 dp into pixels, so the height in pixels grows with screen density while
        // the width stays the full screen width.
        setHeight(ResUtil.dp2Px(310F))
    }

    override fun initData() {
        super.initData()

        findViewById<Button>(R.id.btnLogOut).setOnClickListener(this)
        findViewById<Button>(R.id.btnSubmit).setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        super.onClick(v)

        // The callback runs before navigation, and both run before dismissSafe below.
        if (v == findViewById<Button>(R.id.btnSubmit)) {
            callback()
            Sun.navigateTo("/pages/rest/coupon/card/Index")
        }

        // Runs for both buttons, so a click on btnLogOut only dismisses the dialog.
        dismissSafe()
    }

    override fun onDismiss(dialog: DialogInterface?) {
        super.onDismiss(dialog)
    }
}
