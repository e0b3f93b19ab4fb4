/*
 * Opens the ice-breaking question list and declares the callback that receives the chosen question
 * title and the typed answer.
 */
package com.elrania.mshk.dialog

import android.app.Activity

object IceBreakingModal {
    fun open(activity: Activity, listener: IceBreakingListener) {
        val iceBreakingDialog = IceBreakingDialog(activity, listener)
        iceBreakingDialog.show()
    }

    interface IceBreakingListener {
        fun onConfirm(title: String, answer: String)
    }
}
