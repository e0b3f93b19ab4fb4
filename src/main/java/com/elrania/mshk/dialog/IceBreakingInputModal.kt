/*
 * Builds an IceBreakingInputDialog from the title, tip and listener and shows it right away.
 */
package com.elrania.mshk.dialog

import android.app.Activity

object IceBreakingInputModal {

    fun open(activity: Activity, title: String, tip: String, listener: IceBreakingModal.IceBreakingListener) {
        val dialog = IceBreakingInputDialog(activity, title, tip, listener)
        dialog.show()
    }
}
