/*
 * A bottom sheet that collects a URL. A text watcher copies every edit into urlContent. The
 * analyse button shows a toast when that text is empty, or else dismisses the sheet and passes the
 * text to the callback. onInit sizes the sheet to the full screen width and a third of the screen
 * height.
 */
package com.elrania.mshk.dialog

import android.app.Activity
import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.EditText
import com.elrania.mshk.picker.dialog.BottomDialog
import com.elrania.mshk.util.ToastUtil
import com.renravan.main.R

class AddURLDialog(activity: Activity, private val callback: (content: String ) -> Unit) : BottomDialog(activity) {

    /**
     * Holds the latest text of et_text. It starts empty, so tapping the button before typing shows
     * the toast.
     */
    private var urlContent: String = ""

    override fun initData() {
        super.initData()
        findViewById<Button>(R.id.bt_analysis).setOnClickListener {
            // Only emptiness is checked, so any non-empty text, even spaces, reaches the callback.
            if (urlContent.isEmpty()) {
                ToastUtil.showToast(activity, "请输入链接")
            } else {
                dismissSafe()
                callback(urlContent)
            }
        }

        findViewById<EditText>(R.id.et_text).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
            }
            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
                urlContent = charSequence.toString()
                Log.e("AddURLDialog",urlContent)
            }
            override fun afterTextChanged(editable: Editable?) {
            }
        })
    }

    override fun onDismiss(dialog: DialogInterface?) {
        super.onDismiss(dialog)
    }

    override fun createContentView(): View {
        return LayoutInflater.from(activity).inflate(R.layout.dialog_add_url, null)
    }

    override fun onInit(outState: Bundle?) {
        super.onInit(outState)
        setCancelable(true)
        setWidth(activity.resources.displayMetrics.widthPixels)
        // Uses integer division: a screen 2400 px tall gives an 800 px sheet.
        setHeight(activity.resources.displayMetrics.heightPixels/3)
    }

}
