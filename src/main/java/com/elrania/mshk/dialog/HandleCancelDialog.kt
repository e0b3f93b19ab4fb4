/*
 * Bottom sheet that asks why the user is closing their account, with one selectable row per
 * UserCancelReason value. selectReason and otherReasonContent are shared between the row click
 * handlers and the text watchers. Clicks switch the selection, and the watchers track the typed
 * text of the selected row. OK checks that a reason which needs text has some, dismisses, and
 * passes only the chosen reason to onFinish.
 */
package com.elrania.mshk.dialog

import android.app.Activity
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.LinearLayout

import com.elrania.mshk.dialog.view.HandleCancelItemView
import com.elrania.mshk.model.UserCancelReason
import com.elrania.mshk.picker.dialog.BottomDialog
import com.elrania.mshk.util.ToastUtil
import com.renravan.main.R

class HandleCancelDialog(activity: Activity,
                         val onFinish: (UserCancelReason) -> Unit) : BottomDialog(activity) {
    /**
     * Default selection; the OTHER row is drawn checked when the rows are built.
     */
    var selectReason = UserCancelReason.OTHER

    var otherReasonContent = ""

    val reasonItemList = mutableListOf<HandleCancelItemView>()

    override fun createContentView(): View {
        return LayoutInflater.from(this.activity).inflate(getLayoutId(), null)
    }

    override fun initData() {
        super.initData()

        // Clears the group before adding one row per enum value, in the enum's declared order.
        this.findViewById<LinearLayout>(R.id.reason_group).removeAllViews()

        UserCancelReason.values().forEach {
            val view = HandleCancelItemView(this.activity, it, it == this.selectReason)
            this.findViewById<LinearLayout>(R.id.reason_group).addView(view)

            this.reasonItemList.add(view)

            view.setOnClickListener { _ ->
                this.selectReason = it
                // Copies the newly selected row's existing text, so switching rows picks up
                // whatever was typed there earlier instead of keeping another row's text.
                this.otherReasonContent = view.editContent.text.toString()

                // Repaints every row so that only the row matching selectReason shows as checked.
                this.reasonItemList.forEach { item ->
                    item.setIsChecked(this.selectReason == item.reason)
                }
            }

            // Only the selected item's text field writes otherReasonContent.
            view.editContent.addTextChangedListener(object: TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    if (this@HandleCancelDialog.selectReason == it) {
                        this@HandleCancelDialog.otherReasonContent = s.toString()
                    }
                }

                override fun afterTextChanged(s: Editable?) {

                }
            })
        }

        this.findViewById<Button>(R.id.btn_cancel).setOnClickListener {
            this.dismissSafe()
        }
        this.findViewById<Button>(R.id.btn_ok).setOnClickListener {
            // Only OTHER and EXPERIENCE require text; for example, EXPERIENCE with an empty field
            // shows a toast and keeps the dialog open.
            if(this.selectReason == UserCancelReason.OTHER ||
                this.selectReason == UserCancelReason.EXPERIENCE) {
                if(this.otherReasonContent.isEmpty()) {
                    ToastUtil.showToast(this.activity, "请填写原因")

                    return@setOnClickListener
                }
            }

            // Dismissed before the callback, so onFinish runs after the sheet has closed.
            this.dismissSafe()

            this.onFinish(this.selectReason)
        }
    }

    fun getLayoutId(): Int {
        return R.layout.dialog_handle_cancel
    }
}
