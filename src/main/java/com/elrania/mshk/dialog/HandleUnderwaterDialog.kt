/*
 * Bottom sheet that lists one selectable row per UnderwaterReason value and reports the chosen one
 * through onFinish. Row clicks update selectReason and recheck all rows, while every row's text
 * watcher writes into the same otherReasonContent field. OK requires text only for OTHER, then
 * dismisses and passes the reason, not the text.
 */
package com.elrania.mshk.dialog

import android.app.Activity
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.LinearLayout

import com.elrania.mshk.dialog.view.HandleUnderwaterReasonItemView
import com.elrania.mshk.model.UnderwaterReason
import com.elrania.mshk.picker.dialog.BottomDialog
import com.elrania.mshk.util.ToastUtil
import com.renravan.main.R

class HandleUnderwaterDialog(activity: Activity,
                             val onFinish: (UnderwaterReason) -> Unit) : BottomDialog(activity) {
    /**
     * Default selection; the OTHER row starts checked.
     */
    var selectReason = UnderwaterReason.OTHER

    var otherReasonContent = ""

    val reasonItemList = mutableListOf<HandleUnderwaterReasonItemView>()

    override fun createContentView(): View {
        return LayoutInflater.from(this.activity).inflate(getLayoutId(), null)
    }

    override fun initData() {
        super.initData()

        this.findViewById<LinearLayout>(R.id.reason_group).removeAllViews()

        UnderwaterReason.values().forEach {
            val view = HandleUnderwaterReasonItemView(this.activity, it, it == this.selectReason)

            this.findViewById<LinearLayout>(R.id.reason_group).addView(view)

            this.reasonItemList.add(view)

            // A click changes only the reason and the check marks; otherReasonContent is left as
            // it was.
            view.setOnClickListener { _ ->
                this.selectReason = it

                this.reasonItemList.forEach { item ->
                    item.setIsChecked(this.selectReason == item.reason)
                }
            }

            view.editContent.addTextChangedListener(object: TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // This watcher is attached to every row, so edits in any row overwrite the
                    // shared text, whichever reason is selected.
                    this@HandleUnderwaterDialog.otherReasonContent = s.toString()
                }

                override fun afterTextChanged(s: Editable?) {

                }
            })
        }

        this.findViewById<Button>(R.id.btn_cancel).setOnClickListener {
            this.dismissSafe()
        }

        this.findViewById<Button>(R.id.btn_ok).setOnClickListener {
            // Only OTHER needs non-empty text; every other reason closes the dialog at once.
            if(this.selectReason == UnderwaterReason.OTHER) {
                if(this.otherReasonContent.isEmpty()) {
                    ToastUtil.showToast(this.activity, "请填写原因")

                    return@setOnClickListener
                }
            }

            // Dismissed before the callback, so onFinish runs with the sheet already closed.
            this.dismissSafe()

            this.onFinish(this.selectReason)
        }
    }

    fun getLayoutId(): Int {
        return R.layout.dialog_handle_underwater
    }
}
