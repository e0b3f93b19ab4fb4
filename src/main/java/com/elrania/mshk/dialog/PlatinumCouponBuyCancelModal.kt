/*
 * Builds the confirm sheet, shows it at once and returns it, so callers keep a handle they can use
 * to dismiss it themselves.
 */
package com.elrania.mshk.dialog

import android.app.Activity
import android.app.Dialog

object PlatinumCouponBuyCancelModal {
    fun open(
        activity: Activity,
        onApply: () -> Unit,
        onCancel: (() -> Unit)? = null,
    ): Dialog {
        val dialog = PlatinumCouponBuyCancelDialog(
            activity,
            onApply = onApply,
            onCancel = onCancel,
        )
        dialog.show()
        return dialog
    }
}
