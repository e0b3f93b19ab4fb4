/*
 * Bottom sheet with four buttons whose clicks all end in dismissSafe. btnPause and btnUnderWater
 * each post a UserHelper status change 200 ms later and show a toast when its callback runs.
 * btnSubmit calls onFinish, and btnCancel only closes the sheet.
 */
package com.elrania.mshk.dialog

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import com.elrania.mshk.picker.dialog.BottomDialog
import com.elrania.mshk.user.UserHelper
import com.elrania.mshk.util.ToastUtil
import com.renravan.main.R

// 下架|隐身 弹框
class UserLogOutDialog(
    activity: Activity,
    val onFinish: () -> Unit
) : BottomDialog(activity) {
    override fun createContentView(): View {
        return LayoutInflater.from(activity).inflate(R.layout.dialog_user_logout, null)
    }

    override fun initData() {
        super.initData()
        // All four buttons share this dialog as listener, and onClick tells them apart by
        // comparing the clicked view with a fresh findViewById lookup.
        findViewById<Button>(R.id.btnPause).setOnClickListener(this)
        findViewById<Button>(R.id.btnUnderWater).setOnClickListener(this)
        findViewById<Button>(R.id.btnCancel).setOnClickListener(this)
        findViewById<Button>(R.id.btnSubmit).setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        if (v == findViewById<Button>(R.id.btnPause)) {
            // Posted on the button, so dismissSafe below runs before this fires, and the lambda
            // uses only activity.
            findViewById<Button>(R.id.btnPause).postDelayed({
                val context = activity
                UserHelper.onUserPauseStatusChanged(context) {
                   ToastUtil.showToast(context, "用户已下架")
                }
            }, 200)
        } else if (v == findViewById<Button>(R.id.btnUnderWater)) {
            findViewById<Button>(R.id.btnUnderWater).postDelayed({
                val context = activity
                UserHelper.onUserUnderWaterStatusChanged(context) {
                    ToastUtil.showToast(context, "用户已隐身")
                }
            }, 200)
        } else if (v == findViewById<Button>(R.id.btnSubmit)) {
            onFinish()
        }
        // Reached by every button, including btnCancel, which has no branch of its own.
        dismissSafe()
    }
}
