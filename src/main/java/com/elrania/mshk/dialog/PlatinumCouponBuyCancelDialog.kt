/*
 * Bottom sheet with two buttons that each dismiss the sheet first and then run a caller-supplied
 * callback: the OK card runs onApply, and the cancel button runs onCancel if one was given.
 */
package com.elrania.mshk.dialog

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import androidx.cardview.widget.CardView
import com.elrania.mshk.picker.dialog.BottomDialog
import com.renravan.main.R

class PlatinumCouponBuyCancelDialog(
    activity: Activity,
    val onApply: () -> Unit,
    val onCancel: (() -> Unit)? = null,
) : BottomDialog(activity) {

    override fun createContentView(): View {
        return LayoutInflater.from(activity).inflate(getLayoutId(), null)
    }

    override fun initData() {
        super.initData()
        // onCancel is optional, so when it is null this button only closes the sheet.
        this.contentView.findViewById<Button>(R.id.btn_cancel).setOnClickListener {
            dismissSafe()
            onCancel?.invoke()
        }
        this.contentView.findViewById<CardView>(R.id.btn_ok).setOnClickListener {
            dismissSafe()
            onApply()
        }
    }

    fun getLayoutId(): Int {
        return R.layout.dialog_platinum_coupon_buy_cancel
    }
}
