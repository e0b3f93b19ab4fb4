/*
 * Opens a full-width dialog that states the broker's coin cost. On apply, it dismisses itself and
 * then calls onConfirm. The dialog only confirms; the caller's callback does the rest. Closing it
 * by back press or an outside touch does not reach onConfirm in this code.
 */
package com.elrania.mshk.dialog

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.TextView
import com.elrania.common.broker.Broker
import com.elrania.mshk.base.ICallBack
import com.elrania.mshk.picker.dialog.BaseDialog
import com.renravan.main.R

object PurchaseServiceModal {
    fun open(activity: Activity, broker: Broker,onConfirm: ICallBack<Any> ): Dialog {
        val dialog = PurchaseServiceDialog(
            activity = activity,
            broker = broker,
            onConfirm = onConfirm
        )
        dialog.show()
        return dialog
    }

    class PurchaseServiceDialog(
        activity: Activity,
        val broker: Broker,
        val onConfirm: ICallBack<Any>
    ) : BaseDialog(activity) {
        override fun initData() {
            super.initData()
            // The text is built from broker.coin once, at init, so later changes to the broker are
            // not shown.
            this.contentView.findViewById<TextView>(R.id.tv_coin_count).text = "消耗${broker.coin}永久桃花"

            this.contentView.findViewById<Button>(R.id.btn_apply).setOnClickListener {
                dismissSafe()
                // The callback receives null as its argument, so receivers must not rely on a
                // payload.
                onConfirm(null)
            }
        }

        override fun onInit(savedInstanceState: Bundle?) {
            super.onInit(savedInstanceState)
            this.setCancelable(true)
            this.setCanceledOnTouchOutside(true)
            val displayMetrics = this.activity.resources.displayMetrics
            this.setWidth(displayMetrics.widthPixels)
        }

        override fun createContentView() : View {
            return LayoutInflater.from(this.activity).inflate(R.layout.dialog_purchase_service, null)
        }
    }
}
