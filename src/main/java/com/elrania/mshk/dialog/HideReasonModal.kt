/*
 * Shows a bottom dialog with two choices, pause and attached, plus cancel and OK buttons. Tapping
 * a row shows that row's selected views, hides the other row's, and records the choice in
 * mClickIndex. OK runs UserHelper.doUserPaused or doUserAttached for the choice and reports index
 * 0 or 1 from that helper's callback. Cancel dismisses and calls onCancel.
 */
package com.elrania.mshk.dialog

import android.app.Activity
import android.app.Dialog
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.elrania.mshk.picker.dialog.BottomDialog
import com.elrania.mshk.user.UserHelper
import com.renravan.main.R

object HideReasonModal {

    class HideReasonDialog(activity: Activity, val listener: IHideReasonListener) : BottomDialog(activity) {

        /**
         * -1 means no row picked yet, and then OK only dismisses without calling either helper or
         * the listener.
         */
        private var mClickIndex = -1
        override fun createContentView(): View {
            return LayoutInflater.from(activity).inflate(R.layout.dialog_hide_reason, null)
        }

        override fun initData() {
            super.initData()
            // Each tap leaves exactly one row shown as selected, and tapping the same row again
            // keeps the same state.
            findViewById<RelativeLayout>(R.id.rlPause).setOnClickListener {
                findViewById<LinearLayout>(R.id.llAttachedSelected).visibility = View.GONE
                findViewById<View>(R.id.vAttached).visibility = View.GONE
                findViewById<LinearLayout>(R.id.llPauseSelected).visibility = View.VISIBLE
                findViewById<View>(R.id.vPause).visibility = View.VISIBLE
                mClickIndex = 0
            }

            findViewById<RelativeLayout>(R.id.rlAttached).setOnClickListener {
                findViewById<LinearLayout>(R.id.llAttachedSelected).visibility = View.VISIBLE
                findViewById<View>(R.id.vAttached).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.llPauseSelected).visibility = View.GONE
                findViewById<View>(R.id.vPause).visibility = View.GONE
                mClickIndex = 1
            }

            findViewById<LinearLayout>(R.id.btnCancel).setOnClickListener {
                dismissSafe()
                listener.onCancel()
            }

            findViewById<Button>(R.id.btn_ok).setOnClickListener {
                // onConfirm runs only inside the helper's callback, so the listener hears the
                // choice only after the helper calls back.
                if (mClickIndex == 0) {
                    UserHelper.doUserPaused {
                        listener.onConfirm(0)
                    }
                } else if (mClickIndex == 1) { //延迟执行，待本弹窗关闭后再处理
                    findViewById<Button>(R.id.btn_ok).postDelayed({
                        UserHelper.doUserAttached {
                            listener.onConfirm(1)
                        }
                    }, 200)
                }
                // Dismissal happens for every index, including -1, right after the work is started
                // or scheduled.
                dismissSafe()
            }
        }
    }

    interface IHideReasonListener {
        fun onConfirm(index: Int)

        fun onCancel()
    }

    fun open(activity: Activity, listener: IHideReasonListener): Dialog {
        val dialog = HideReasonDialog(activity, listener)
        dialog.show()
        return dialog
    }
}
