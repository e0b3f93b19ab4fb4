/*
 * Shows a PromptQrCodeDialog and returns nothing, so callers keep no handle to dismiss it.
 */
package com.elrania.mshk.dialog

import android.app.Activity

object PromptQrCodeModal {
    fun open(activity: Activity): Unit {
        val dialog = PromptQrCodeDialog(activity)
        dialog.show()
    }
}
