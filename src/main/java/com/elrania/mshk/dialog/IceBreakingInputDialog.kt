/*
 * Bottom sheet where the user types an answer to a chosen question, with title and tip filling two
 * text views. A text watcher copies the field into a local answer variable and updates a length
 * counter. The send button rejects blank input with a toast. Otherwise it reports the title and
 * answer to the listener and closes the dialog.
 */
package com.elrania.mshk.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import com.elrania.mshk.picker.dialog.BottomDialog
import com.elrania.mshk.util.ToastUtil
import com.renravan.main.R

class IceBreakingInputDialog(
    activity: Activity,
    val title: String,
    val tip: String,
    val listener: IceBreakingModal.IceBreakingListener,
) :
    BottomDialog(activity) {
    val layoutId: Int
        get() = R.layout.dialog_ice_breaking_input

    override fun createContentView(): View {
        return LayoutInflater.from(activity).inflate(layoutId, null)
    }

    override fun initData() {
        super.initData()

        findViewById<TextView>(R.id.tv_tip).text = tip
        findViewById<TextView>(R.id.tv_title).text = title

        // Shared by the watcher and the send handler, and null until the first edit, so sending an
        // untouched field shows the toast.
        var answer: String? = null
        findViewById<EditText>(R.id.edit_answer).addTextChangedListener(object : TextWatcher {
            @SuppressLint("SetTextI18n")
            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                answer = s.toString()
                // For example, typing "hello" shows 5/100.
                findViewById<TextView>(R.id.tv_answer_size).text = "${answer?.length ?: 0}/100"
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun afterTextChanged(s: Editable?) {

            }
        })

        findViewById<Button>(R.id.btn_send).setOnClickListener {
            // The trimmed copy is used only for the emptiness check: "   " is rejected, while " hi
            // " passes and is sent with its spaces.
            val data = answer?.trim()
            if (data.isNullOrEmpty()) {
                ToastUtil.showToast(activity, "请填写答案")
                return@setOnClickListener
            }

            // Listener runs before the dialog closes.
            listener.onConfirm(title, answer ?: "")
            dismissSafe()
        }
    }
}
