/*
 * Shows a full-width, cancelable dialog announcing a successful sign-in and the award for the
 * current streak day. The open function builds the dialog, shows it and returns it to the caller.
 * The close control only dismisses, while the confirm button first runs the callback with null and
 * then dismisses. The award text is built from the optional prerequisite, so a missing
 * prerequisite still yields a readable line with a zero award.
 */
package com.elrania.mshk.dialog

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

import com.elrania.common.marketing.MarketingSignPrerequisite
import com.elrania.mshk.base.ICallBack
import com.elrania.mshk.picker.dialog.BaseDialog
import com.elrania.mshk.util.getOrNull
import com.renravan.main.R

object SignSuccessModal {
    fun open(activity: Activity, prerequisite: MarketingSignPrerequisite?, callback: ICallBack<Any>): Dialog {
        val dialog =
            SignSuccessDialog(activity, prerequisite, callback)
        dialog.show()
        return dialog
    }

    class SignSuccessDialog(
        activity: Activity,
        val prerequisite: MarketingSignPrerequisite?,
        val callback: ICallBack<Any>
    ) : BaseDialog(activity) {

        override fun createContentView(): View {
            return LayoutInflater.from(activity).inflate(R.layout.dialog_sign_coin_success, null)
        }

        override fun onInit(savedInstanceState: Bundle?) {
            super.onInit(savedInstanceState)
            setCancelable(true)
            setCanceledOnTouchOutside(true)
            setWidth(activity.resources.displayMetrics.widthPixels)
        }

        override fun initData() {
            super.initData()
            findViewById<LinearLayout>(R.id.iv_close).setOnClickListener {
                dismissSafe()
            }
            findViewById<Button>(R.id.btn_ok).setOnClickListener {
                // The callback runs before dismissal, and only from this button; closing by the
                // close control, back key or outside touch never reaches it.
                callback.invoke(null)
                dismissSafe()
            }
            // The label is set in code, so it replaces whatever text the layout gives the button.
            findViewById<Button>(R.id.btn_ok).text= "前往首页"
            // The award is looked up with getOrNull at index successionDays, so a streak of 2
            // reads the third entry of awards; a null prerequisite makes the index 0, and a null
            // result from the lookup prints 0.
            findViewById<TextView>(R.id.tv_des).text= "今日签到送${prerequisite?.awards.getOrNull(prerequisite?.successionDays?:0)?:0}限时桃花"

        }

    }
}
