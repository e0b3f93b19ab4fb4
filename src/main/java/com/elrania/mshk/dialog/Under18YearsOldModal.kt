/*
 * Shows a full-width, cancelable age confirmation dialog. The open function builds, shows and
 * returns it. Only the confirm button runs the callback, passing null, before dismissing; the
 * close control, back key and outside touch just dismiss, so a caller that waits on the callback
 * hears nothing on those paths.
 */
package com.elrania.mshk.dialog

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.LinearLayout

import com.elrania.mshk.base.ICallBack
import com.elrania.mshk.picker.dialog.BaseDialog
import com.renravan.main.R

object Under18YearsOldModal {
    fun open(activity: Activity, callback: ICallBack<Any>): Dialog {
        val dialog =
            Under18YearsOldDialog(activity, callback)
        dialog.show()
        return dialog
    }

    class Under18YearsOldDialog(
        activity: Activity,
        val callback: ICallBack<Any>
    ) : BaseDialog(activity) {

        override fun createContentView(): View {
            return LayoutInflater.from(activity).inflate(R.layout.dialog_under_18_years_old, null)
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
                callback.invoke(null)
                dismissSafe()
            }
            // The confirm label is set in code and replaces the layout's text.
            findViewById<Button>(R.id.btn_ok).text= "我已年满18岁"
        }

    }
}
