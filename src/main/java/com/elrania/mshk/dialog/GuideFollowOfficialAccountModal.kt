/*
 * Shows an ImageWithTipDialog with the given close callback and returns it.
 */
package com.elrania.mshk.dialog

import android.app.Activity
import android.app.Dialog

object GuideFollowOfficialAccountModal {

    fun open(activity: Activity, onClose: () -> Unit): Dialog {
        val dialog = ImageWithTipDialog(activity, onClose)
        dialog.show()
        return dialog
    }
}
